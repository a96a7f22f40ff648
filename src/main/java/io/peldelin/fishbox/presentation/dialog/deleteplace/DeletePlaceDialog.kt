/*
 * Shows a dialog pinned to the bottom of the screen that names the place passed in its navigation
 * arguments. A tap on the delete button goes to the view model, which answers with a CloseResultOk
 * event. onEvent then leaves the dialog and reports an OK result to the caller. Nothing is deleted
 * here; the dialog only reports that result. It keeps no visible state, so renderState does
 * nothing.
 */
package io.peldelin.fishbox.presentation.dialog.deleteplace

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulDialogFragment
import io.peldelin.fishbox.databinding.DialogMyPlacesForecastDeleteBinding
import io.peldelin.fishbox.ext.setResultOk
import kotlin.math.roundToInt
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.viewModel

class DeletePlaceDialog :
    StatefulDialogFragment<DeletePlaceDialogViewModel.State, DeletePlaceDialogViewModel.Event, DeletePlaceDialogViewModel, DialogMyPlacesForecastDeleteBinding>(
        R.layout.dialog_my_places_forecast_delete
    ) {
    private val args by navArgs<DeletePlaceDialogArgs>()

    /**
     * Resolved from this dialog's Koin scope, which is the scope where DeletePlaceDialogModule
     * declares the view model.
     */
    override val vm by lifecycleScope.viewModel<DeletePlaceDialogViewModel>(this)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.DialogFragmentStyle).apply {
            window?.setGravity(Gravity.BOTTOM)
            // The transparent inset background gives horizontal margins on both sides and a bottom
            // margin, with no top inset. This keeps the bottom-gravity window off the screen
            // edges.
            val backgroundDrawable = InsetDrawable(
                ColorDrawable(Color.TRANSPARENT),
                resources.getDimension(R.dimen.map_my_places_dialogs_margin_horizontal).roundToInt(),
                0,
                resources.getDimension(R.dimen.map_my_places_dialogs_margin_horizontal).roundToInt(),
                resources.getDimension(R.dimen.map_my_places_dialogs_margin_bottom).roundToInt(),
            )
            window?.setBackgroundDrawable(backgroundDrawable)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // args is built lazily on first use, so a missing or null placeToDelete makes
        // DeletePlaceDialogArgs.fromBundle throw at this point.
        binding.dialogDeleteName.setText(args.placeToDelete.place.name)
        binding.dialogDeleteButton.setOnClickListener {
            vm.deleteClicked()
        }
    }

    override fun renderState(state: DeletePlaceDialogViewModel.State) = Unit

    override fun onEvent(event: DeletePlaceDialogViewModel.Event) {
        when (event) {
            DeletePlaceDialogViewModel.Event.CloseResultOk -> {
                findNavController().navigateUp()
                setResultOk()
            }
        }
    }
}
