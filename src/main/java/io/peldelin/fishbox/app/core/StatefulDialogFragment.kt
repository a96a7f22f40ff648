/*
 * Base dialog that binds a data-binding layout and routes the view model's eventData to onEvent
 * and stateData to renderState. binding is lateinit, so it must not be read before onCreateView
 * has run.
 */
package io.peldelin.fishbox.app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

abstract class StatefulDialogFragment<State : Any, Event : Any, VM : StatefulViewModel<State, Event>, ViewBinding : ViewDataBinding>(
    @LayoutRes val layoutResId: Int
) : DialogFragment(layoutResId) {

    protected abstract val vm: VM
    protected lateinit var binding: ViewBinding

    abstract fun onEvent(event: Event)

    abstract fun renderState(state: State)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Replaces the inflation that DialogFragment(layoutResId) would do, so the view comes back
        // with a binding attached; the cast to ViewBinding is unchecked.
        binding = DataBindingUtil.inflate(inflater, layoutResId, container, false) as ViewBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vm.eventData.observe(viewLifecycleOwner, ::onEvent)
        vm.stateData.observe(viewLifecycleOwner, ::renderState)
    }

}
