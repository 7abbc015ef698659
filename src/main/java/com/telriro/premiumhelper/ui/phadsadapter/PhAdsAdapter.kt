/*
 * Wraps another RecyclerView adapter and inserts ad slots among its rows, with an AdLoader
 * deciding which outer positions are ads and translating positions between the outer list and the
 * wrapped data. Ad slots get a ContainerViewHolder whose ad view is fetched on the IO dispatcher
 * and attached on the main thread; all other positions, and their lifecycle callbacks, are
 * forwarded to the wrapped adapter. A DataObserver relays the wrapped adapter's change events, and
 * each billing update from PremiumHelper rebinds everything. In one-ad-per-screen mode, a pre-draw
 * listener on the first bound content row measures it and resets repeatInterval to fit one ad per
 * visible height. destroy() detaches the observer from the wrapped adapter.
 */
package com.telriro.premiumhelper.ui.phadsadapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.math.ceil

@SuppressLint("CheckResult", "NotifyDataSetChanged")
class PhAdsAdapter(
    private val adLoader: AdLoader,
    adapter: RecyclerView.Adapter<*>,
    val recyclerView: RecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AdListener {

    enum class AdType {
        NATIVE,
        BANNER
    }

    /**
     * Cast without a check so holders created here can be handed back to the wrapped adapter's
     * typed callbacks.
     */
    private val wrappedAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>

    /**
     * Natural height of the first content holder created in grid mode; 0 means not measured yet,
     * and ad containers keep their own height until it is set.
     */
    private var gridItemHeight = 0
    /**
     * Set only in one-ad-per-screen mode and cleared on the first content bind, so exactly one
     * PreDrawListener is installed.
     */
    private var pendingHeightMeasure = false

    private val dataObserver: RecyclerView.AdapterDataObserver = DataObserver()

    init {
        @Suppress("UNCHECKED_CAST")
        wrappedAdapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>

        adLoader.setAdListener(this)

        if (adLoader.preloadedAdsCount != 0) {
            adLoader.loadAds()
        }

        if (adLoader.showOneAdPerScreen) {
            // Provisional interval used until PreDrawListener replaces it with a value derived
            // from measured heights.
            adLoader.repeatInterval = 33
            pendingHeightMeasure = true
        }

        if (recyclerView.layoutManager is GridLayoutManager) {
            adLoader.gridLayoutSpan = (recyclerView.layoutManager as GridLayoutManager).spanCount
        }

        // Calls super directly rather than this class's override, which would re-register the
        // observer before it is first registered.
        super.setHasStableIds(adapter.hasStableIds())
        adapter.registerAdapterDataObserver(dataObserver)

        val premiumHelper = PremiumHelper.getInstance()
        premiumHelper.getBillingUpdates().subscribe { notifyDataSetChanged() }
    }

    fun destroy() {
        if (wrappedAdapter.hasObservers()) {
            wrappedAdapter.unregisterAdapterDataObserver(dataObserver)
        }
    }

    /**
     * Outer count includes ad slots, derived from the wrapped data count by the loader.
     */
    override fun getItemCount(): Int =
        adLoader.toAdapterPosition(wrappedAdapter.itemCount)

    override fun getItemId(position: Int): Long {
        if (!wrappedAdapter.hasStableIds()) {
            return RecyclerView.NO_ID
        }
        // Ads use their adapter position as id; content rows use the wrapped adapter's id at the
        // translated data position.
        return if (adLoader.isAdPosition(position)) {
            getAdItemId(position).toLong()
        } else wrappedAdapter.getItemId(adLoader.toDataPosition(position))
    }

    override fun getItemViewType(position: Int): Int {
        return if (adLoader.isAdPositionInLayout(position)) {
            ITEM_TYPE_ADS
        } else wrappedAdapter.getItemViewType(adLoader.toDataPosition(position))
    }

    /**
     * Refreshes every repeatInterval-th position below repeatInterval times the default interval;
     * with repeatInterval 5 and a default of 4, positions 0, 5, 10 and 15 are rebound.
     */
    override fun onAdsLoaded() {
        var i = 0
        while (i < adLoader.repeatInterval * AdLoader.defaultRepeatInterval) {
            notifyItemChanged(i)
            i += adLoader.repeatInterval
        }
    }

    /**
     * Left empty because all binding is done in the payload overload below.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (getItemViewType(position) == ITEM_TYPE_ADS) {
            val containerViewHolder = holder as ContainerViewHolder
            val container = containerViewHolder.containerView
            // In grid mode the ad container takes the measured content height so ad cells line up
            // with neighbouring rows.
            if (adLoader.isGridLayoutEnabled && gridItemHeight != 0) {
                val params = container.layoutParams
                params.height = gridItemHeight
                container.layoutParams = params
            }
            val usedPosition =
                if (adLoader.usesFixedPositions()) 0 else position / adLoader.repeatInterval
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val view = adLoader.getAdView(usedPosition)
                    // Views may only be attached on the main thread
                    withContext(Dispatchers.Main) {
                        view?.let {
                            container?.apply {
                                // A view can have only one parent, so it is detached from any
                                // earlier container before addView.
                                if (it.getParent() != null) {
                                    (it.getParent() as ViewGroup).removeView(view)
                                }
                                // Exact container width, unconstrained height, so the ad chooses
                                // its own height.
                                view.measure(
                                    View.MeasureSpec.makeMeasureSpec(
                                        container.width,
                                        View.MeasureSpec.EXACTLY
                                    ),
                                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                                )
                                view.layout(
                                    0, 0, container.measuredWidth,
                                    container.measuredHeight
                                )
                                container.addView(view)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Failures while fetching or attaching are reported to Crashlytics and leave
                    // the container empty.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }
            }
            return
        }
        if (pendingHeightMeasure) {
            pendingHeightMeasure = false
            holder.itemView.viewTreeObserver.addOnPreDrawListener(PreDrawListener(holder, this))
        }

        try {
            wrappedAdapter.onBindViewHolder(
                holder,
                adLoader.toDataPosition(position),
                payloads
            )
        } catch (e: Exception) {
            // A row whose bind throws is hidden instead of crashing the list.
            holder.itemView.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM_TYPE_ADS) {
            val adItemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_ph_adapter_ad_view, parent, false)
            return ContainerViewHolder(adItemView)
        }
        val holder = wrappedAdapter.onCreateViewHolder(parent, viewType)
        if (adLoader.isGridLayoutEnabled && gridItemHeight == 0) {
            // Measures the first content holder with no constraints to learn its natural height
            // for sizing ad cells.
            holder.itemView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            gridItemHeight = holder.itemView.measuredHeight
            recyclerView.post {
                // Posted so the rebind happens outside the current layout pass; 0..gridLayoutSpan
                // is inclusive, so span + 1 positions are refreshed to resize ad containers bound
                // before the height was known.
                for (i in 0..adLoader.gridLayoutSpan) {
                    notifyItemChanged(i)
                }
            }
        }
        return holder
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // Ad holders use the default behaviour; everything else goes to the wrapped adapter, as in
        // the attach, detach and recycle callbacks below.
        return if (holder is ContainerViewHolder) {
            super.onFailedToRecycleView(holder)
        } else wrappedAdapter.onFailedToRecycleView(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is ContainerViewHolder) {
            super.onViewAttachedToWindow(holder)
            return
        }
        wrappedAdapter.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is ContainerViewHolder) {
            super.onViewDetachedFromWindow(holder)
        } else {
            wrappedAdapter.onViewDetachedFromWindow(holder)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is ContainerViewHolder) {
            // Clears the old ad view so the next bind adds a fresh one into an empty container.
            if (adLoader.isAdPosition(holder.getAdapterPosition())) {
                holder.containerView.removeAllViews()
            }
            super.onViewRecycled(holder)
        } else {
            wrappedAdapter.onViewRecycled(holder)
        }
    }

    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(hasStableIds)
        // RecyclerView.Adapter refuses to change stable ids while observers are registered, so the
        // observer is removed around the wrapped call.
        wrappedAdapter.unregisterAdapterDataObserver(dataObserver)
        wrappedAdapter.setHasStableIds(hasStableIds)
        wrappedAdapter.registerAdapterDataObserver(dataObserver)
    }

    private fun getAdItemId(adapterPosition: Int): Int =
        adapterPosition

    /**
     * Uses the height of the nearest enclosing ScrollView or NestedScrollView, otherwise the
     * RecyclerView's own height.
     */
    private fun computeContainerHeight(recyclerView: RecyclerView): Int {
        val scrollContainer: FrameLayout? = findScrollContainer(recyclerView)
        if (scrollContainer != null) {
            return scrollContainer.height
        }
        return recyclerView.height
    }

    // Walks up the view tree to the nearest enclosing scroll view, if any
    private fun findScrollContainer(view: View): FrameLayout? {
        val parent = view.parent
        // The cast holds because both scroll view types extend FrameLayout; the recursion stops
        // with null at the root view.
        if (parent is ScrollView || parent is NestedScrollView) {
            return parent as FrameLayout
        }
        return if (parent === view.rootView) {
            null
        } else findScrollContainer(parent as View)
    }

    /**
     * Translates wrapped-adapter notifications into outer positions, falling back to a full
     * refresh where translation throws.
     */
    private inner class DataObserver : RecyclerView.AdapterDataObserver() {
        @SuppressLint("NotifyDataSetChanged")
        override fun onChanged() {
            notifyDataSetChanged()
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            try {
                notifyItemChanged(adLoader.toAdapterPositionFromOriginal(positionStart))
            } catch (e: Exception) {
                notifyDataSetChanged()
                Timber.e(e)
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            try {
                notifyItemRangeChanged(
                    adLoader.toAdapterPositionFromOriginal(positionStart),
                    itemCount
                )
            } catch (e: Exception) {
                notifyDataSetChanged()
                Timber.e(e)
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            // Moves can shift which rows sit next to ad slots, so the whole list is refreshed.
            notifyDataSetChanged()
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            try {
                // Runs after removal, so itemCount is the new count: with 12 items, removing 2 at
                // 10 gives 12 >= 10 and a full refresh, while removing 2 at 3 gives 5 < 10 and a
                // range removal.
                if (positionStart + itemCount >= wrappedAdapter.itemCount) {
                    notifyDataSetChanged()
                } else {
                    notifyItemRangeRemoved(positionStart, itemCount)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    class ContainerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The item is inflated without attaching to the parent, so its root view is the item view
         * itself.
         */
        val containerView = itemView.rootView as ViewGroup
    }

    // Once the first item is measured, sets the ad repeat interval so that one ad fits per screen
    internal class PreDrawListener(
        private val holder: RecyclerView.ViewHolder,
        private val adapter: PhAdsAdapter
    ) : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Removed first so the measurement runs only once.
            holder.itemView.viewTreeObserver.removeOnPreDrawListener(this)
            val gridSpan =
                if (adapter.adLoader.isGridLayoutEnabled) adapter.adLoader.gridLayoutSpan else 1
            val itemHeight = holder.itemView.height
            val containerHeight = adapter.computeContainerHeight(adapter.recyclerView)
            // A 1000 px container with 300 px items and span 1 gives ceil(3.33) = 4 rows, so
            // repeatInterval becomes 3; with a grid span of 2 it becomes 7.
            var suitable = ceil(containerHeight.toDouble() / itemHeight).toInt() * gridSpan
            adapter.adLoader.repeatInterval = suitable - 1
            // Posted so the rebind happens after the current draw pass; returning true lets this
            // frame draw.
            adapter.recyclerView.post { adapter.notifyDataSetChanged() }
            return true
        }
    }

    companion object {
        /**
         * View type for ad slots, so the wrapped adapter's view types must not use this value.
         */
        private const val ITEM_TYPE_ADS = 777
    }


}
