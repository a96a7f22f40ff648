/*
 * Koin module for the "more" screen. Each helper is a factory, so every resolution builds a new
 * instance. Each fragment scope supplies its own view model, and Koin resolves constructor
 * arguments by type from the loaded modules.
 */
package io.peldelin.fishbox.presentation.screen.more

import io.peldelin.fishbox.helpers.Postman
import io.peldelin.fishbox.helpers.SnackbarHandler
import io.peldelin.fishbox.presentation.screen.more.contactus.ContactUsEmailCreator
import io.peldelin.fishbox.presentation.screen.more.contractinfo.ContractInfoFragment
import io.peldelin.fishbox.presentation.screen.more.contractinfo.ContractInfoViewModel
import io.peldelin.fishbox.presentation.screen.more.contractinfo.data.classes.ContractDataToSpannableConverter
import io.peldelin.fishbox.presentation.screen.more.contractinfo.data.factory.PrivacyPolicyDataFactory
import io.peldelin.fishbox.presentation.screen.more.contractinfo.data.factory.TermsOfUseDataFactory
import io.peldelin.fishbox.helpers.IsPremiumDefiner
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val MoreFragmentModule = module {

    factory { PrivacyPolicyDataFactory() }
    factory { TermsOfUseDataFactory() }
    // androidContext() needs Koin to have been started with an Android context, or resolution
    // fails.
    factory { ContractDataToSpannableConverter(androidContext()) }
    factory { Postman(androidContext()) }
    factory { ContactUsEmailCreator(get(), androidContext()) }
    factory { SnackbarHandler() }
    factory { IsPremiumDefiner(get(), get()) }

    scope<MoreFragment> {
        viewModel {
            // The five get() calls resolve by parameter type, so each parameter type needs a
            // definition in some loaded module.
            MoreFragmentViewModel(get(), get(), get(), get(), get())
        }
    }

    // ContractInfoViewModel takes no dependencies and is only declared under
    // ContractInfoFragment's scope.
    scope<ContractInfoFragment> {
        viewModel {
            ContractInfoViewModel()
        }
    }
}
