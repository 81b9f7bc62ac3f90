/*
 * CoreUtils gathers several unrelated helpers: a lock-free walk along a chain of segments that
 * appends segments as it goes, a routine that claims and resets a cancellable task parked on a
 * continuation, small Android checks and argument validators, and many IntArray lists of attribute
 * ids for styled views. findSegment and tryResume take no locks; each retries compare-and-set on
 * fields of the objects it is given, and they share no state with each other. The instance methods
 * satisfy four interfaces, and all but notifyStarted, createHelper and fetchConfig do nothing. The
 * companion also holds two sentinel tokens, one SharedState and one CoreUtils instance, all built
 * when the companion is first initialized.
 */
package app.core

import android.content.Context
import android.database.Cursor
import android.os.Looper
import android.provider.Settings

import com.applovin.sdk.R as SdkR
import com.google.android.gms.internal.measurement.ba_2
import com.synelix.update.random.R

import coroutine.ActiveState
import coroutine.CancellableTask
import coroutine.CompletedResume
import database.SqlDatabase
import database.SqlQuery
import factory.Helper
import factory.HelperFactory
import http.UrlHandler
import http.WebUrl
import lifecycle.LifecycleCallback
import lifecycle.LifecycleHost
import measurement.ConfigFlags
import measurement.ConfigSupplier
import shared.SharedState
import suspension.ContinuationHandle

/**
 * The class declares no fields, so every instance behaves the same whichever constructor built it.
 */
open class CoreUtils() : UrlHandler, LifecycleHost, HelperFactory, ConfigSupplier {

    // The argument is ignored.
    constructor(variant: Int) : this()

    /**
     * A new Helper is built on every call and nothing is cached, so two calls never return the
     * same object.
     */
    override fun createHelper(): Any = Helper()

    override fun fetchConfig(): Any {
        // Reading the flag list makes sure its holder class is initialized first.
        @Suppress("UNUSED_VARIABLE")
        val flags: List<*> = ConfigFlags.all
        // The value is returned untyped as Any, so each caller has to cast it to whatever type it
        // expects.
        return ba_2.b.a().v()
    }

    override fun onUrlLoaded(url: WebUrl) {}
    override fun onUrlHeaders(url: WebUrl, list: List<*>?) {}
    /**
     * This is the only lifecycle callback here that acts. It calls onStart() straight away on the
     * calling thread and checks no prior state.
     */
    override fun notifyStarted(listener: LifecycleCallback) { listener.onStart() }
    /**
     * A null listener is accepted and ignored, the same as every other argument passed to the
     * empty callbacks around it.
     */
    override fun onStopped(listener: LifecycleCallback?) {}
    /**
     * Enabled and visibility changes are accepted and dropped, and no state is kept for them.
     */
    fun onEnabledChanged(enabled: Boolean) {}
    fun onVisibilityChanged(visible: Boolean) {}

    companion object {

        /**
         * Walks the segment list from [start], creating missing segments, until a segment
         * whose id is at least [index] and that is not removed is reached.
         * Returns [closedToken] when the list has been closed.
         */
        @JvmStatic
        fun findSegment(start: ListSegment, index: Long, createSegment: Function2<Long, ListSegment, *>): Any {
            // The walk only moves forward from start, so the result is never a segment that comes
            // before it in the chain.
            var current: ListSegment = start
            // The loop stops at the first segment whose id is at least index and that is not
            // removed. For example, with start id 3 and index 5 it steps to 4 and then 5, and if 5
            // is removed it goes on to 6.
            while (current.id < index || current.isRemoved()) {
                // The next link is read through the shared atomic updater, so a segment appended
                // by another thread is seen here.
                val next = LinkedNode.nextUpdater.get(current)
                // A next link holding the closed token means nothing more may be appended. Because
                // the token is returned in place of a segment, the return type is Any.
                if (next === closedToken) return closedToken
                var segment: ListSegment? = next as ListSegment?
                if (segment == null) {
                    // The candidate gets the id after current's and current as its predecessor, so
                    // current id 7 gives a new segment 8. It is simply dropped if another thread
                    // installs first.
                    segment = createSegment.invoke(current.id + 1, current) as ListSegment
                    var installed = false
                    while (true) {
                        // The install succeeds only while current's next link is still null, so a
                        // segment that is already linked is never overwritten.
                        if (LinkedNode.nextUpdater.compareAndSet(current, null, segment)) {
                            installed = true
                            break
                        }
                        // A failed compare-and-set with next still null is retried, while a
                        // non-null next means another thread won and the attempt ends.
                        if (LinkedNode.nextUpdater.get(current) != null) {
                            break
                        }
                    }
                    // After losing the race, the outer loop reads current's next link again and
                    // finds either the winner's segment or the closed token.
                    if (!installed) continue
                    // This check runs only after the install succeeded, so remove() is called on a
                    // removed segment that now has a successor.
                    if (current.isRemoved()) current.remove()
                }
                // The walk advances to the segment that is now next, whether this thread created
                // it or found it already there.
                current = segment
            }
            // The id of the returned segment can be larger than index when the segments in between
            // were removed.
            return current
        }

        /**
         * Claims a reusable cancellable task held by [continuation] and resets it, or creates a new one
         * when there is none or it cannot be reused.
         */
        @JvmStatic
        fun tryResume(continuation: ContinuationHandle<Any?>): CancellableTask<Any?> {
            // Any other kind of continuation always gets a fresh task built with 1 and is never
            // reused.
            if (continuation !is ResumableContinuation<*>) return CancellableTask(1, continuation)
            var task: CancellableTask<Any?>? = null
            // The loop repeats until the reusable slot has been marked claimed or a parked task
            // has been taken out of it.
            while (true) {
                val current = ResumableContinuation.reusableUpdater.get(continuation)
                // An empty slot is marked claimed with a plain set rather than compare-and-set,
                // and the loop ends without a task, so a new one is built at the end.
                if (current == null) {
                    ResumableContinuation.reusableUpdater.set(continuation, ContinuationTokens.reusableClaimed)
                    break
                }
                // A parked task is swapped out for the claimed token, and it is taken only if the
                // swap succeeds.
                if (current is CancellableTask<*>) {
                    var claimed = false
                    while (true) {
                        if (ResumableContinuation.reusableUpdater.compareAndSet(continuation, current, ContinuationTokens.reusableClaimed)) {
                            claimed = true
                            break
                        }
                        // The retry stops once the slot holds something other than the task read
                        // earlier, meaning another thread changed it.
                        if (ResumableContinuation.reusableUpdater.get(continuation) !== current) {
                            break
                        }
                    }
                    if (claimed) {
                        @Suppress("UNCHECKED_CAST")
                        task = current as CancellableTask<Any?>
                        break
                    }
                    // After a lost swap the slot is read again from the top, since it may now hold
                    // any of the other states.
                    continue
                }
                // Any other value throws IllegalStateException. A claimed token or a Throwable in
                // the slot makes the loop read the slot again.
                if (current !== ContinuationTokens.reusableClaimed && current !is Throwable) {
                    error("Inconsistent state $current")
                }
            }

            // The task is null when the slot was empty. Otherwise it is the task that was taken
            // out of the slot.
            if (task != null) {
                val state = CancellableTask.stateUpdater.get(task)
                if (state is CompletedResume && state.idempotentResume != null) {
                    // Already resumed idempotently: it cannot be reused.
                    task.detachChild()
                } else {
                    // Reset decision/index and state so the task can be reused.
                    CancellableTask.decisionUpdater.set(task, 0x1FFFFFFF)
                    // After this and the decision reset above, the task taken from the slot is
                    // handed back as the same object, not a copy.
                    CancellableTask.stateUpdater.set(task, ActiveState.instance)
                    return task
                }
            }
            // This is reached when the slot was empty or the taken task was detached, and it
            // builds a new task with 2 bound to the same continuation.
            return CancellableTask(2, continuation)
        }

        /**
         * The global setting is read through the context's ContentResolver. When the setting is
         * missing the default 0 applies, giving false, and any non-zero value gives true.
         */
        @JvmStatic
        fun isAirplaneModeOn(context: Context): Boolean {
            return Settings.Global.getInt(
                context.contentResolver,
                Settings.Global.AIRPLANE_MODE_ON,
                0
            ) != 0
        }

        /**
         * Null is passed as the second argument to query. The cursor is returned unclosed, so
         * whoever calls this owns it and must close it.
         */
        @JvmStatic
        fun queryCursor(db: SqlDatabase, query: SqlQuery?): Cursor {
            return db.query(query, null)
        }

        /**
         * Looper.myLooper() is null on a thread without a Looper, so such threads compare unequal
         * and get false.
         */
        @JvmStatic
        fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

        /**
         * Kotlin == handles nulls here: both null gives true, one null gives false, and a String
         * equals other only when other is an equal String.
         */
        @JvmStatic
        fun equalsNullable(text: String?, other: Any?): Boolean = text == other

        /**
         * findSegment compares this sentinel by identity, and it can only come back out of
         * findSegment through a segment's next link.
         */
        @JvmField val closedToken = androidx.lifecycle.s_2("CLOSED", 2)

        /**
         * In each of these arrays an attribute's position becomes its index in a TypedArray that
         * is read with the array, so android.R.attr.alpha is index 1 here.
         */
        @JvmField val colorStateListItemStyleable: IntArray = intArrayOf(android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, SdkR.attr.alpha, R.attr.lStar)

        /**
         * Six SdkR ids lead and the R id comes last, so fontProviderSystemFontFamily is read at
         * index 6.
         */
        @JvmField val fontFamilyStyleable: IntArray = intArrayOf(SdkR.attr.fontProviderAuthority, SdkR.attr.fontProviderCerts, SdkR.attr.fontProviderFetchStrategy, SdkR.attr.fontProviderFetchTimeout, SdkR.attr.fontProviderPackage, SdkR.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily)
        /**
         * Framework ids take indexes 0 to 4 and the SdkR copies take 5 to 9, so the same attribute
         * name has two positions.
         */
        @JvmField val fontFamilyFontStyleable: IntArray = intArrayOf(android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, SdkR.attr.font, SdkR.attr.fontStyle, SdkR.attr.fontVariationSettings, SdkR.attr.fontWeight, SdkR.attr.ttcIndex)

        @JvmField val gradientColorStyleable: IntArray = intArrayOf(android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY)
        @JvmField val gradientColorItemStyleable: IntArray = intArrayOf(android.R.attr.color, android.R.attr.offset)

        @JvmField val coordinatorLayoutStyleable: IntArray = intArrayOf(R.attr.layout_scrollEffect, R.attr.layout_scrollFlags, R.attr.layout_scrollInterpolator)

        /**
         * Framework, SdkR and R ids are mixed, and only position fixes the index, so
         * behavior_peekHeight is index 9.
         */
        @JvmField val bottomSheetBehaviorStyleable: IntArray = intArrayOf(android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, SdkR.attr.backgroundTint, R.attr.behavior_draggable, R.attr.behavior_expandedOffset, R.attr.behavior_fitToContents, R.attr.behavior_halfExpandedRatio, R.attr.behavior_hideable, R.attr.behavior_peekHeight, R.attr.behavior_saveFlags, R.attr.behavior_significantVelocityThreshold, R.attr.behavior_skipCollapsed, R.attr.gestureInsetBottomIgnored, R.attr.marginLeftSystemWindowInsets, R.attr.marginRightSystemWindowInsets, R.attr.marginTopSystemWindowInsets, R.attr.paddingBottomSystemWindowInsets, R.attr.paddingLeftSystemWindowInsets, R.attr.paddingRightSystemWindowInsets, R.attr.paddingTopSystemWindowInsets, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.shouldRemoveExpandedCorners)

        @JvmField val cardViewStyleable: IntArray = intArrayOf(android.R.attr.minWidth, android.R.attr.minHeight, R.attr.cardBackgroundColor, R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation, R.attr.cardPreventCornerOverlap, R.attr.cardUseCompatPadding, R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingLeft, R.attr.contentPaddingRight, R.attr.contentPaddingTop)

        /**
         * closeIcon comes from SdkR while its neighbours come from R, and it still sits at its
         * listed position, index 25.
         */
        @JvmField val chipStyleable: IntArray = intArrayOf(android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor, android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable, R.attr.checkedIcon, R.attr.checkedIconEnabled, R.attr.checkedIconTint, R.attr.checkedIconVisible, R.attr.chipBackgroundColor, R.attr.chipCornerRadius, R.attr.chipEndPadding, R.attr.chipIcon, R.attr.chipIconEnabled, R.attr.chipIconSize, R.attr.chipIconTint, R.attr.chipIconVisible, R.attr.chipMinHeight, R.attr.chipMinTouchTargetSize, R.attr.chipStartPadding, R.attr.chipStrokeColor, R.attr.chipStrokeWidth, R.attr.chipSurfaceColor, SdkR.attr.closeIcon, R.attr.closeIconEnabled, R.attr.closeIconEndPadding, R.attr.closeIconSize, R.attr.closeIconStartPadding, R.attr.closeIconTint, R.attr.closeIconVisible, R.attr.ensureMinTouchTargetSize, R.attr.hideMotionSpec, R.attr.iconEndPadding, R.attr.iconStartPadding, R.attr.rippleColor, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.showMotionSpec, R.attr.textEndPadding, R.attr.textStartPadding)

        @JvmField val clockFaceViewStyleable: IntArray = intArrayOf(R.attr.clockFaceBackgroundColor, R.attr.clockNumberTextColor)
        @JvmField val clockHandViewStyleable: IntArray = intArrayOf(R.attr.clockHandColor, R.attr.materialCircleRadius, R.attr.selectorSize)

        @JvmField val extendedFloatingActionButtonStyleable: IntArray = intArrayOf(R.attr.behavior_autoHide, R.attr.behavior_autoShrink)

        @JvmField val floatingActionButtonBehaviorStyleable: IntArray = intArrayOf(R.attr.behavior_autoHide)

        @JvmField val foregroundLinearLayoutStyleable: IntArray = intArrayOf(android.R.attr.foreground, android.R.attr.foregroundGravity, R.attr.foregroundInsidePadding)

        @JvmField val materialAutoCompleteTextViewStyleable: IntArray = intArrayOf(android.R.attr.inputType, android.R.attr.popupElevation, R.attr.simpleItemLayout, R.attr.simpleItemSelectedColor, R.attr.simpleItemSelectedRippleColor, R.attr.simpleItems)

        @JvmField val materialButtonStyleable: IntArray = intArrayOf(android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable, SdkR.attr.backgroundTint, SdkR.attr.backgroundTintMode, R.attr.cornerRadius, SdkR.attr.elevation, SdkR.attr.icon, R.attr.iconGravity, R.attr.iconPadding, R.attr.iconSize, SdkR.attr.iconTint, SdkR.attr.iconTintMode, R.attr.rippleColor, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.strokeColor, R.attr.strokeWidth, R.attr.toggleCheckedStateOnClick)

        @JvmField val materialButtonToggleGroupStyleable: IntArray = intArrayOf(android.R.attr.enabled, R.attr.checkedButton, R.attr.selectionRequired, R.attr.singleSelection)

        @JvmField val materialCalendarStyleable: IntArray = intArrayOf(android.R.attr.windowFullscreen, R.attr.dayInvalidStyle, R.attr.daySelectedStyle, R.attr.dayStyle, R.attr.dayTodayStyle, R.attr.nestedScrollable, R.attr.rangeFillColor, R.attr.yearSelectedStyle, R.attr.yearStyle, R.attr.yearTodayStyle)

        @JvmField val shapeableItemStyleable: IntArray = intArrayOf(android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, R.attr.itemFillColor, R.attr.itemShapeAppearance, R.attr.itemShapeAppearanceOverlay, R.attr.itemStrokeColor, R.attr.itemStrokeWidth, R.attr.itemTextColor)
        @JvmField val materialCardViewStyleable: IntArray = intArrayOf(android.R.attr.checkable, R.attr.cardForegroundColor, R.attr.checkedIcon, R.attr.checkedIconGravity, R.attr.checkedIconMargin, R.attr.checkedIconSize, R.attr.checkedIconTint, R.attr.rippleColor, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.state_dragged, R.attr.strokeColor, R.attr.strokeWidth)

        @JvmField val materialCheckBoxStyleable: IntArray = intArrayOf(android.R.attr.button, SdkR.attr.buttonCompat, R.attr.buttonIcon, R.attr.buttonIconTint, R.attr.buttonIconTintMode, SdkR.attr.buttonTint, R.attr.centerIfNoTextEnabled, R.attr.checkedState, R.attr.errorAccessibilityLabel, R.attr.errorShown, R.attr.useMaterialThemeColors)

        @JvmField val materialRadioButtonStyleable: IntArray = intArrayOf(SdkR.attr.buttonTint, R.attr.useMaterialThemeColors)

        @JvmField val materialShapeStyleable: IntArray = intArrayOf(R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay)

        @JvmField val materialTextAppearanceStyleable: IntArray = intArrayOf(android.R.attr.letterSpacing, android.R.attr.lineHeight, SdkR.attr.lineHeight)

        @JvmField val materialTextViewStyleable: IntArray = intArrayOf(android.R.attr.textAppearance, android.R.attr.lineHeight, SdkR.attr.lineHeight)

        @JvmField val materialToolbarStyleable: IntArray = intArrayOf(R.attr.logoAdjustViewBounds, R.attr.logoScaleType, R.attr.navigationIconTint, R.attr.subtitleCentered, R.attr.titleCentered)
        @JvmField val materialCircleStyleable: IntArray = intArrayOf(R.attr.materialCircleRadius)

        @JvmField val headerBehaviorStyleable: IntArray = intArrayOf(R.attr.behavior_overlapTop)
        @JvmField val shapeAppearanceStyleable: IntArray = intArrayOf(R.attr.cornerFamily, R.attr.cornerFamilyBottomLeft, R.attr.cornerFamilyBottomRight, R.attr.cornerFamilyTopLeft, R.attr.cornerFamilyTopRight, R.attr.cornerSize, R.attr.cornerSizeBottomLeft, R.attr.cornerSizeBottomRight, R.attr.cornerSizeTopLeft, R.attr.cornerSizeTopRight)

        /**
         * The first five entries repeat the start of bottomSheetBehaviorStyleable, yet each array
         * gives its own indexes.
         */
        @JvmField val shapeableImageViewStyleable: IntArray = intArrayOf(android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, SdkR.attr.backgroundTint, R.attr.behavior_draggable, R.attr.coplanarSiblingViewId, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay)
        @JvmField val snackbarStyleable: IntArray = intArrayOf(android.R.attr.maxWidth, R.attr.actionTextColorAlpha, R.attr.animationMode, R.attr.backgroundOverlayColorAlpha, SdkR.attr.backgroundTint, SdkR.attr.backgroundTintMode, SdkR.attr.elevation, R.attr.maxActionInlineWidth, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay)

        @JvmField val textAppearanceStyleable: IntArray = intArrayOf(android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, SdkR.attr.fontFamily, SdkR.attr.fontVariationSettings, SdkR.attr.textAllCaps, SdkR.attr.textLocale)
        @JvmField val textInputLayoutFocusStyleable: IntArray = intArrayOf(R.attr.textInputLayoutFocusedRectEnabled)
        /**
         * Framework ids come first, so hint is index 4 and boxBackgroundColor index 7.
         */
        @JvmField val textInputLayoutStyleable: IntArray = intArrayOf(android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth, android.R.attr.minWidth, android.R.attr.hint, android.R.attr.maxEms, android.R.attr.minEms, R.attr.boxBackgroundColor, R.attr.boxBackgroundMode, R.attr.boxCollapsedPaddingTop, R.attr.boxCornerRadiusBottomEnd, R.attr.boxCornerRadiusBottomStart, R.attr.boxCornerRadiusTopEnd, R.attr.boxCornerRadiusTopStart, R.attr.boxStrokeColor, R.attr.boxStrokeErrorColor, R.attr.boxStrokeWidth, R.attr.boxStrokeWidthFocused, R.attr.counterEnabled, R.attr.counterMaxLength, R.attr.counterOverflowTextAppearance, R.attr.counterOverflowTextColor, R.attr.counterTextAppearance, R.attr.counterTextColor, R.attr.endIconCheckable, R.attr.endIconContentDescription, R.attr.endIconDrawable, R.attr.endIconMinSize, R.attr.endIconMode, R.attr.endIconScaleType, R.attr.endIconTint, R.attr.endIconTintMode, R.attr.errorAccessibilityLiveRegion, R.attr.errorContentDescription, R.attr.errorEnabled, R.attr.errorIconDrawable, R.attr.errorIconTint, R.attr.errorIconTintMode, R.attr.errorTextAppearance, R.attr.errorTextColor, R.attr.expandedHintEnabled, R.attr.helperText, R.attr.helperTextEnabled, R.attr.helperTextTextAppearance, R.attr.helperTextTextColor, R.attr.hintAnimationEnabled, R.attr.hintEnabled, R.attr.hintTextAppearance, R.attr.hintTextColor, R.attr.passwordToggleContentDescription, R.attr.passwordToggleDrawable, R.attr.passwordToggleEnabled, R.attr.passwordToggleTint, R.attr.passwordToggleTintMode, R.attr.placeholderText, R.attr.placeholderTextAppearance, R.attr.placeholderTextColor, R.attr.prefixText, R.attr.prefixTextAppearance, R.attr.prefixTextColor, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.startIconCheckable, R.attr.startIconContentDescription, R.attr.startIconDrawable, R.attr.startIconMinSize, R.attr.startIconScaleType, R.attr.startIconTint, R.attr.startIconTintMode, R.attr.suffixText, R.attr.suffixTextAppearance, R.attr.suffixTextColor)

        @JvmField val themeEnforcementStyleable: IntArray = intArrayOf(android.R.attr.textAppearance, R.attr.enforceMaterialTheme, R.attr.enforceTextAppearance)

        /**
         * This second sentinel is a separate object from closedToken, so an identity check tells
         * the two apart even though both are built with 2.
         */
        @JvmField val noOwnerToken = androidx.lifecycle.s_2("NO_OWNER", 2)
        /**
         * A single SharedState is built when the companion initializes, and every reader of this
         * field gets that same object.
         */
        @JvmField val sharedState = SharedState()
        /**
         * Companion properties initialize in declaration order, so this instance is built after
         * every field above it exists.
         */
        @JvmField val instance = CoreUtils()

        /**
         * Only the upper bound is checked, and toIndex equal to size passes as an exclusive end.
         * For example, toIndex 5 with size 4 throws, and negatives are not caught here.
         */
        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        /**
         * The key is checked first, so when both are null the error names the null key and shows
         * the value as null.
         */
        @JvmStatic
        fun checkEntry(key: Any?, value: Any?) {
            if (key == null) throw NullPointerException("null key in entry: null=$value")
            if (value == null) throw NullPointerException("null value in entry: $key=null")
        }

        /**
         * Zero passes and only values below it throw, so name "count" with -1 gives "count cannot
         * be negative but was: -1".
         */
        @JvmStatic
        fun checkNonNegative(value: Int, name: String) {
            if (value < 0) throw IllegalArgumentException("$name cannot be negative but was: $value")
        }
    }
}
