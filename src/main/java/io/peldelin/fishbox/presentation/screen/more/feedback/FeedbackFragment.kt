/*
 * The feedback screen. User actions (back, send, the approve menu item, text edits, keyboard open
 * or close) are forwarded to FeedbackFragmentViewModel. The screen draws its State in renderState
 * and handles one-off Events in onEvent. The view model comes from a Koin scope tied to this
 * fragment's lifecycle and is created on first access. onViewCreated wires the listeners, onStart
 * tells the view model the screen started, and onResume registers keyboard tracking.
 */
package io.peldelin.fishbox.presentation.screen.more.feedback

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulFragment
import io.peldelin.fishbox.databinding.FragmentFeedbackBinding
import io.peldelin.fishbox.ext.asString
import io.peldelin.fishbox.ext.hideKeyboard
import io.peldelin.fishbox.presentation.screen.more.feedback.FeedbackFragmentViewModel.Event
import io.peldelin.fishbox.presentation.screen.more.feedback.FeedbackFragmentViewModel.State
import io.peldelin.fishbox.presentation.screen.more.feedback.listener.KeyboardEventListener
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.scope.Scope

class FeedbackFragment :
    StatefulFragment<State, Event, FeedbackFragmentViewModel, FragmentFeedbackBinding>(R.layout.fragment_feedback) {

    private val koinScope: Scope = lifecycleScope

    /**
     * NONE skips synchronization, so the first access must happen on a single thread.
     */
    override val vm: FeedbackFragmentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        koinScope.getViewModel(this, FeedbackFragmentViewModel::class)
    }

    override fun onStart() {
        super.onStart()
        vm.onStarted()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.setNavigationOnClickListener {
                vm.backClicked()
            }

            sendButton.setOnClickListener {
                // Sends the field's current text as a String; the view model decides what to do
                // with it.
                vm.sendClicked(feedbackField.asString())
            }

            toolbar.setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.approve) {
                    vm.approveClicked()
                }
                // Returning true marks every menu click as handled, not only approve.
                true
            }

            // Tapping the description text dismisses the soft keyboard.
            feedbackDesc.setOnClickListener {
                this@FeedbackFragment.hideKeyboard()
            }

            feedbackField.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Each text change lets the view model re-check the send button; the result
                    // comes back as state.isButtonActive.
                    vm.checkIsButtonActive(s)
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Keyboard open/close reports go to the view model, which exposes them as isKeyboardOpen.
        KeyboardEventListener(requireActivity() as AppCompatActivity) { isOpen ->
            vm.keyboardStateChanged(isOpen)
        }
    }

    /**
     * Send is enabled only when isButtonActive is true. The main form is hidden once feedback is
     * sent. The approve item shows only while the keyboard is open.
     */
    override fun renderState(state: State) {
        with(binding) {
            sendButton.isEnabled = state.isButtonActive
            mainLayout.visibility = if (!state.isFeedbackSent) View.VISIBLE else View.GONE
            toolbar.menu.findItem(R.id.approve).isVisible = state.isKeyboardOpen
        }
    }

    /**
     * One-off actions. ShowSuccessLayer only ever makes the success layer visible; nothing here
     * hides it again.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is Event.BackClicked ->
                findNavController().navigateUp()
            is Event.NoAppsToSendEmail ->
                Toast.makeText(
                    requireContext(),
                    getString(R.string.send_email_app_not_found),
                    Toast.LENGTH_SHORT
                )
                    .show()
            is Event.ShowSuccessLayer ->
                binding.successLayer.visibility = View.VISIBLE
            // Matched by equality rather than by a type check.
            Event.HideKeyboard ->
                hideKeyboard()
        }
    }
}
