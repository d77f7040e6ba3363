/*
 * Binding adapters that let layouts set images, visibility, spinner items, debounced clicks, HTML
 * text, bottom-sheet state, input errors, ordinal labels, benefit icons and a rank-by-year line
 * chart straight from bound values. Each adapter is a top-level function that data binding calls
 * whenever the bound attribute changes, so each one must fully reset the view state it owns. Click
 * debouncing is the only shared state: every listener installed by setClickWithDebounce reads and
 * writes the same last-click time in LastClickTimeSingleton, so a tap on one view can suppress a
 * tap on another.
 */
package com.elmetia.android.view.adapter

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.elmetia.android.R
import com.elmetia.android.ancestry.data.model.AncestryData
import com.elmetia.android.ancestry.ui.custom.ChartMarker
import com.elmetia.android.ancestry.ui.custom.XAxisValueFormatter
import com.elmetia.android.ancestry.ui.extensions.ordinalOf
import com.elmetia.android.model.v5.entity.Equipment
import com.elmetia.android.presenter.NoPaddingArrayAdapter
import com.elmetia.android.presenter.SubscriptionBenefitEnum
import com.elmetia.android.utils.removeLinksUnderline
import com.bumptech.glide.Glide
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout

import androidx.appcompat.content.res.AppCompatResources

import de.hdodenhof.circleimageview.CircleImageView

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis

import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

import java.util.Locale

/**
 * Dependent functions : Android, AndroidX dependencies.
 */

@BindingAdapter("imageUrl")
fun loadImage(view: ImageView, url: String) {
    // Glide loads the URL asynchronously and shows the location icon if the load fails, cropping
    // the image to fill the view.
    Glide.with(view.context)
        .load(url)
        .error(R.drawable.ic_icn_location)
        .centerCrop()
        .into(view)
}

@BindingAdapter("entries", "layout")
fun <T> setEntries(viewGroup: ViewGroup, list: List<Equipment>?, layoutId: Int) {
    // Children are removed first so that rebinding with a new list replaces the rows instead of
    // appending to them.
    viewGroup.removeAllViews()
    list?.let { entries ->
        val inflater = viewGroup.context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        entries.forEach {
            // Passing true attaches each inflated row to viewGroup, so rows appear in list order.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, viewGroup, true)
            // When availability is set it overwrites value, so the row layout only needs to read
            // value.
            if (it.availability != null) {
                it.value = it.availability
            } else if (it.value != null) {
                it.value = it.value
            }
            // 10 is the generated data-binding variable id for the entry
            binding.setVariable(10, it)
        }
    }
}

@BindingAdapter("gone")
fun View.bindGone(b: Boolean?) {
    // A null flag falls into else, so the view stays visible unless the flag is true.
    this.visibility = when (b) {
        true -> View.GONE
        else -> View.VISIBLE
    }
}

@BindingAdapter("invisible")
fun View.bindInvisible(b: Boolean?) {
    // Uses INVISIBLE rather than GONE, so the view keeps its layout space while hidden; null
    // counts as false.
    this.visibility = when (b) {
        true -> View.INVISIBLE
        else -> View.VISIBLE
    }
}

@BindingAdapter("visible")
fun View.bindVisible(b: Boolean?) {
    // The inverse of bindGone: only true shows the view, and both false and null remove it from
    // layout.
    this.visibility = when (b) {
        true -> View.VISIBLE
        else -> View.GONE
    }
}

@BindingAdapter("gone")
fun ViewGroup.bindGone(b: Boolean?) {
    // Same mapping as the View version of gone, declared for ViewGroup targets.
    this.visibility = when (b) {
        true -> View.GONE
        else -> View.VISIBLE
    }
}

@BindingAdapter("visible")
fun ViewGroup.bindVisible(b: Boolean?) {
    // Same mapping as the View version of visible: null hides the ViewGroup.
    this.visibility = when (b) {
        true -> View.VISIBLE
        else -> View.GONE
    }
}

@BindingAdapter("items")
fun Spinner.setItems(items: Array<String>?) {
    // A null array becomes an empty one, so the spinner always gets an adapter and shows no
    // entries rather than keeping stale ones.
    adapter = NoPaddingArrayAdapter(context, R.layout.spinner_text_item, items ?: arrayOf())
}

/**
 * @Note Apply click event with a debounce time.
 */
@BindingAdapter("clickWithDebounce")
fun clickWithDebounce(view: View, listener: View.OnClickListener) {
    // The bound listener is called with the view itself, not with the view passed to the inner
    // listener.
    view.setClickWithDebounce { listener.onClick(view) }
}

/**
 * @Note Apply click event with a debounce time.
 */
@BindingAdapter("clickWithDebounce")
fun clickWithDebounce(view: ViewGroup, listener: View.OnClickListener) {
    // ViewGroup counterpart of the debounced click adapter, with the same shared debounce window.
    view.setClickWithDebounce { listener.onClick(view) }
}

/**
 * @Note Apply click event with a debounce time.
 */
fun View.setClickWithDebounce(
        action: () -> Unit
) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            // elapsedRealtime counts milliseconds since boot and is not affected by wall-clock
            // changes. Example: after an accepted click at 1000 ms, a click at 1400 ms gives 400 <
            // 500 and is dropped, while one at 1600 ms runs.
            if (SystemClock.elapsedRealtime() - LastClickTimeSingleton.INSTANCE.lastClickTime < DEBOUNCE_TIME) return
            else action()

            // The timestamp is only updated after an accepted click, so dropped taps do not extend
            // the window.
            LastClickTimeSingleton.INSTANCE.lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

@BindingAdapter("htmlText")
fun getHtmlText(view: AppCompatTextView, string: String?) {
    // A null string is rendered as empty text, which clears whatever was shown before.
    view.text = HtmlCompat.fromHtml(string ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
}

@BindingAdapter("htmlnl")
fun AppCompatTextView.fromHtml(string: String?) {
    text = HtmlCompat.fromHtml(string ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    // LinkMovementMethod makes the anchor spans produced by fromHtml respond to taps.
    movementMethod = LinkMovementMethod.getInstance()
    // These settings keep the HTML on one line and cut off overflow with a trailing ellipsis.
    maxLines = 1
    ellipsize = TextUtils.TruncateAt.END
    setHorizontallyScrolling(false)
    isScrollContainer = false
    setSingleLine(true)

    // Runs after the text is set, so it works on the spans that were just created.
    removeLinksUnderline(this)
}

@BindingAdapter("htmlListingsEncumbrancesFromHtml")
fun AppCompatTextView.fromHtmlText(string: String?) {
    // Unlike htmlnl, this keeps multi-line layout and only makes the links clickable.
    text = HtmlCompat.fromHtml(string ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    movementMethod = LinkMovementMethod.getInstance()

    removeLinksUnderline(this)
}

@BindingAdapter(value = ["state"])
fun setState(v: View, state: Int) {
    // BottomSheetBehavior.from throws IllegalArgumentException unless the view's layout params
    // carry a BottomSheetBehavior inside a CoordinatorLayout.
    val bottomSheetBehavior = BottomSheetBehavior.from<View>(v)
    bottomSheetBehavior.setState(state)
}

@BindingAdapter("app:loadGif")
fun businessImage(view: ImageView, url: String) {
    // An empty URL skips Glide and shows the report icon directly; the same icon is also the error
    // fallback when a load fails.
    if (url.isEmpty()) {
        view.setImageDrawable(AppCompatResources.getDrawable(view.context, R.drawable.ic_business_report))
    } else {
        Glide.with(view.context)
                .load(url)
                .error(AppCompatResources.getDrawable(view.context, R.drawable.ic_business_report))
                .fitCenter()
                .into(view)
    }
}

@BindingAdapter(value = ["app:error"])
fun setValidationErrorText(view: TextInputLayout, errorMessage: String) {
    // Setting error to null removes the message, so an empty string clears any earlier validation
    // error.
    if(errorMessage.isEmpty()) {
        view.error = null
    }else {
        view.error = errorMessage


    }


}

@BindingAdapter("markerPosition", "chartData")
fun chartData(view: LineChart, markerPosition: Float?, data: List<AncestryData>?) {
    // The chart is cleared on every rebind, so a null or empty list leaves it empty and shows the
    // no-data text.
    view.clear()
    data?.let {
        if(data.isNullOrEmpty()) {

        }else {
            data.let {
                val values = it.map { dataRank ->

                    val year = dataRank.year?.toFloat() ?: 0f
                    val count = dataRank.rank?.toFloat() ?: 0f
                    Entry(year, count)
                }
                // The entry with the smallest rank number, which is drawn highest because the left
                // axis is inverted.
                val minEntry = values.minByOrNull {
                    it.getY()
                }

                val set1 = LineDataSet(values, "")

                view.axisLeft.setInverted(true)
                set1.setColor(ContextCompat.getColor(view.context, R.color.chart_line_color))
                set1.setDrawCircles(false)
                set1.setMode(LineDataSet.Mode.CUBIC_BEZIER)
                set1.setDrawHorizontalHighlightIndicator(false)
                set1.setHighlightLineWidth(20f)
                set1.setHighLightColor(ContextCompat.getColor(view.context, R.color.chart_bar_color))
                set1.setLineWidth(5f)
                set1.setDrawValues(false)


                // Adds the set to existing chart data if there is any, otherwise wraps it in new
                // LineData.
                if(view.data != null) {
                    view.data.addDataSet(set1)
                } else {
                    view.data = LineData(set1)
                }

                // The marker position is matched against entry x values, meaning years. Example:
                // for entries (2000, 5) and (2001, 2) with marker 1999, nothing matches, so the
                // best-ranked entry (2001, 2) is highlighted and centred.
                markerPosition?.let {initialYear ->
                    val selectedEntry = values.find {
                        it.getX() == initialYear
                    }

                    val entry = selectedEntry ?: minEntry

                    entry?.let {
                        // The highlight uses data set index 0, the only set this adapter adds.
                        view.highlightValue(entry.getX(), 0)
                        view.centerViewTo(entry.getX(), entry.getY(), YAxis.AxisDependency.LEFT)
                        view.centerViewTo(entry.getX(), entry.getY(), YAxis.AxisDependency.LEFT)
                    }
                }
            }
        }
    }

    // The styling runs even when there is no data, so the no-data text colour and message are
    // always set.
    view.apply {
        isSelected = true
        axisLeft.setDrawGridLines(false)
        axisRight.setDrawGridLines(true)
        axisRight.setGridColor(ContextCompat.getColor(view.context, R.color.chart_grid_line_color))
        xAxis.setDrawGridLines(false)
        xAxis.setAxisLineColor(ContextCompat.getColor(view.context, R.color.chart_grid_line_color))
        setExtraOffsets(0.0f, 0.0f, 0.0f, 20.0f)

        // The marker is the popup drawn for the highlighted entry.
        setMarker(ChartMarker(view.context, R.layout.chart_marker))
        axisLeft.setInverted(true)
        axisLeft.setDrawLabels(false)
        axisRight.setDrawLabels(false)
        axisRight.setDrawAxisLine(false)
        axisLeft.setDrawAxisLine(false)

        legend.setEnabled(false)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setTextColor(Color.WHITE)
        xAxis.setTextSize(14f)
        // Half a unit of padding on each side keeps the first and last year labels from being
        // clipped at the chart edges.
        xAxis.setSpaceMax(0.5f)
        xAxis.setSpaceMin(0.5f)
        xAxis.setValueFormatter(XAxisValueFormatter())

        setPinchZoom(false)//disable scale (pinch zoom)
        setScaleEnabled(false)
        description.setEnabled(false) //disable description
        isHorizontalScrollBarEnabled = true

        setNoDataTextColor(Color.WHITE)
        setNoDataText(context.getString(R.string.chart_no_data_text))

        // Tells the chart its data changed, so it recalculates before it draws.
        notifyDataSetChanged() // refresh
    }

}

@BindingAdapter("setImage")
fun loadImage(view: CircleImageView, url: String) {
    // Unlike imageUrl, this scales the image to fit inside the circle rather than cropping it.
    Glide.with(view.context)
        .load(url)
        .error(R.drawable.ic_icn_location)
        .fitCenter()
        .into(view)
}

@BindingAdapter("getOrdinal")
fun getOrdinal(view: TextView, ordinal: Float?) {
    // A null ordinal leaves the existing text untouched.
    ordinal?.let {
        val languageCode = Locale.getDefault().language
        // Spanish locales show a fixed resource string instead of a numeric ordinal.
        if (languageCode == "es") {
            view.text = view.context.getString(R.string.place_indicator)
        } else {
            view.text = ordinal.ordinalOf()
        }
    }
}

@BindingAdapter("subscriptionBenefitEnum")
fun ImageView.setBenefitIcon(benefitEnum: SubscriptionBenefitEnum) {
    // The drawable comes from the enum's own icon resource, so every enum constant needs a valid
    // drawable id.
    setImageDrawable(ContextCompat.getDrawable(context, benefitEnum.getIconResource()))
}

/**
 * The debounce window, in milliseconds.
 */
private const val DEBOUNCE_TIME = 500L
