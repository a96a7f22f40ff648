/*
 * Card view for one subscription option, showing a title, a description and a struck-through
 * price, with selected and unselected looks. init inflates the layout and records the content
 * container's original side padding and the extra padding to add. It then applies the unselected
 * look. setOptionChecked switches colours, stroke, title weight and padding. After the first
 * measurement it also stores that size as a base and enlarges the layout params while selected.
 */
package io.peldelin.fishbox.presentation.screen.paywall.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import io.peldelin.fishbox.R
import io.peldelin.fishbox.databinding.ViewSubscriptionOptionBinding
import kotlin.math.roundToInt

class SubOptionView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyle: Int = 0
) : MaterialCardView(context, attr, defStyle) {

    companion object {
        private const val STROKE_SELECTED_COLOR = "#54C8E2"
    }

    private lateinit var binding: ViewSubscriptionOptionBinding
    /**
     * Original side padding is captured once, so repeated toggling adds deltaPadding to the
     * original value instead of accumulating.
     */
    private val parentPaddingLeft: Int
    private val parentPaddingRight: Int
    private val deltaPadding: Float
    /**
     * Zero means the base size is not captured yet; until then selection changes do not touch
     * layoutParams width or height.
     */
    private var defaultWidth = 0
    private var defaultHeight = 0

    init {
        binding =
            ViewSubscriptionOptionBinding.inflate(LayoutInflater.from(context), this, true)
        parentPaddingLeft = binding.contentParent.paddingLeft
        parentPaddingRight = binding.contentParent.paddingRight
        deltaPadding = resources.getDimension(R.dimen.paywall_card_padding_left_right)
        // During init the view is not yet measured, so measuredWidth is zero and no base size is
        // stored; only padding, colours and stroke apply.
        setOptionChecked(false)
    }

    fun setContent(title: String, description: String) {
        binding.title.text = title
        binding.description.text = description
    }

    fun setFakeValue(value: String) {
        binding.sale.text = value
        // The strike-through flag is OR-ed into the existing flags, so repeated calls keep it set
        // without clearing other flags.
        binding.sale.paintFlags = binding.sale.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    fun setFakeValueVisible(isVisible: Boolean) {
        binding.sale.isVisible = isVisible
    }

    fun setOptionChecked(isChecked: Boolean) {
        binding.icChecked.isVisible = isChecked

        binding.contentParent.changeCardPadding(isChecked)

        // The base is taken only on the first call made after measurement; later calls keep it, so
        // enlargement is always relative to that first size.
        if (defaultHeight == 0 && measuredWidth != 0) {
            defaultWidth = measuredWidth
            defaultHeight = measuredHeight
        }

        if (isChecked) {
            binding.title.setTextColor(context.getColor(R.color.txtTitle))
            binding.description.setTextColor(context.getColor(R.color.txtTitle))
            binding.sale.setTextColor(context.getColor(R.color.txtTitle))
            setStrokeColor(Color.parseColor(STROKE_SELECTED_COLOR))
            strokeWidth = resources.getDimension(R.dimen.paywall_option_card_stroke_width)
                .roundToInt()
            binding.title.setTypeface(null, Typeface.BOLD)
            // Example: a base height of 100 px with an active size diff of 8 px gives 108 px when
            // selected and 100 px again when unselected.
            if (defaultWidth != 0) {
                layoutParams.height = defaultHeight +
                        resources.getDimension(R.dimen.paywall_option_card_active_size_diff)
                    .roundToInt()
                layoutParams.width = defaultWidth +
                        resources.getDimension(R.dimen.paywall_option_card_active_size_diff)
                    .roundToInt()
            }
        } else {
            binding.title.setTextColor(context.getColor(R.color.comments))
            binding.description.setTextColor(context.getColor(R.color.comments))
            binding.sale.setTextColor(context.getColor(R.color.comments))
            setStrokeColor(context.getColor(R.color.white))
            strokeWidth = 0

            binding.title.setTypeface(null, Typeface.NORMAL)
            if (defaultWidth != 0) {
                layoutParams.height = defaultHeight
                layoutParams.width = defaultWidth
            }
        }
    }

    private fun ConstraintLayout.changeCardPadding(isChecked: Boolean) {
        if (isChecked) {
            this.setCheckedCardPadding()
        } else {
            this.setDefaultCardPadding()
        }
    }

    private fun ConstraintLayout.setCheckedCardPadding() {
        // toInt truncates the sum, so a padding of 16 plus a delta of 4.5 gives 20, not 21.
        this.setPadding(
            (parentPaddingLeft + deltaPadding).toInt(), this.paddingTop,
            (parentPaddingRight + deltaPadding).toInt(), this.paddingBottom
        )
    }

    private fun ConstraintLayout.setDefaultCardPadding() {
        this.setPadding(
            parentPaddingLeft, this.paddingTop,
            parentPaddingRight, paddingBottom
        )
    }
}
