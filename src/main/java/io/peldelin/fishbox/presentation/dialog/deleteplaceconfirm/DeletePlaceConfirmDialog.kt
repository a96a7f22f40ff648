/*
 * Shows a confirmation dialog anchored to the bottom of the screen that asks whether to delete the
 * place passed in the navigation arguments. Button clicks go to the view model, which answers with
 * an event. onEvent handles that event by navigating up, and for a confirmed delete it also sets
 * an OK result for the caller. renderState does nothing because the state carries no data.
 */
package io.peldelin.fishbox.presentation.dialog.deleteplaceconfirm

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulDialogFragment
import io.peldelin.fishbox.databinding.DialogMyPlacesForecastDeleteConfirmBinding
import io.peldelin.fishbox.ext.setResultOk
import kotlin.math.roundToInt
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.viewModel

class DeletePlaceConfirmDialog : StatefulDialogFragment<
        DeletePlaceConfirmDialogViewModel.State,
        DeletePlaceConfirmDialogViewModel.Event,
        DeletePlaceConfirmDialogViewModel,
        DialogMyPlacesForecastDeleteConfirmBinding>(
    R.layout.dialog_my_places_forecast_delete_confirm
) {
    /**
     * Resolved from the Koin scope tied to this fragment's lifecycle, which matches the
     * scope<DeletePlaceConfirmDialog> declaration in DeletePlaceConfirmDialogModule.
     */
    override val vm: DeletePlaceConfirmDialogViewModel by lifecycleScope.viewModel(this)

    /**
     * Parsed lazily from the fragment's arguments bundle on first access, so it must not be read
     * before navigation has set those arguments.
     */
    private val args by navArgs<DeletePlaceConfirmDialogArgs>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.DialogFragmentStyle).apply {
            window?.setGravity(Gravity.BOTTOM)
            val bgDrawable: Drawable = ColorDrawable(Color.TRANSPARENT)
            // A transparent background inset by the horizontal margin on the left and right, the
            // bottom margin at the bottom, and nothing at the top, so the dialog stays clear of
            // the screen edges. getDimension returns pixels as a float, which is rounded to the
            // nearest int; for example, 15.6 becomes 16.
            val insetDrawable: Drawable = InsetDrawable(
                bgDrawable,
                resources.getDimension(R.dimen.map_my_places_dialogs_margin_horizontal).roundToInt(),
                0,
                resources.getDimension(R.dimen.map_my_places_dialogs_margin_horizontal).roundToInt(),
                resources.getDimension(R.dimen.map_my_places_dialogs_margin_bottom).roundToInt()
            )
            window?.setBackgroundDrawable(insetDrawable)
        }
    }

    override fun renderState(state: DeletePlaceConfirmDialogViewModel.State) {
        // Nothing
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Puts the place's name into the formatted question string.
            dialogDeleteConfirmName.text = getString(
                R.string.map_my_places_forecast_delete_question_name,
                args.placeToDelete.place.name
            )
            buttonCancelDelete.setOnClickListener { vm.cancelClicked() }
            buttonConfirmDelete.setOnClickListener { vm.deleteClicked() }
        }
    }

    /**
     * Both events close the dialog, and only DeletePlace also reports an OK result to the caller.
     */
    override fun onEvent(event: DeletePlaceConfirmDialogViewModel.Event) {
        when (event) {
            is DeletePlaceConfirmDialogViewModel.Event.CloseDialog -> findNavController().navigateUp()
            is DeletePlaceConfirmDialogViewModel.Event.DeletePlace -> {
                findNavController().navigateUp()
                setResultOk()
            }
        }
    }
}
