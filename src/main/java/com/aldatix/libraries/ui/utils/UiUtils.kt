package com.aldatix.libraries.ui.utils

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.aldatix.libraries.ui.R
import com.aldatix.managers.TranslationManager

object UiUtils {

    /** Gives the window of a screen the app's status bar colour. */
    @JvmStatic
    fun configureWindow(window: Window) {
        window.statusBarColor = ContextCompat.getColor(window.context, R.color.statusBar)
    }

    @JvmStatic
    fun applyWindowStyle(window: Window) = configureWindow(window)

    @JvmStatic
    fun setupWindow(window: Window) = configureWindow(window)

    @JvmStatic
    fun applyWindow(window: Window) = configureWindow(window)

    @JvmStatic
    fun setStatusBarColor(activity: Activity, context: Context, colorRes: Int) {
        activity.window.statusBarColor = ContextCompat.getColor(context, colorRes)
    }

    /** The whole text underlined, as the "see all" and link labels show it. */
    @JvmStatic
    fun underline(text: String): CharSequence =
        SpannableString(text).apply { setSpan(UnderlineSpan(), 0, text.length, 0) }

    @JvmStatic
    fun formatText(text: String) = underline(text)

    @JvmStatic
    fun formatLabel(text: String) = underline(text)

    /** The translation of the key, underlined. */
    @JvmStatic
    fun translate(key: String) = underline(TranslationManager.translate(key))

    /** Tints the image with a colour value (not a colour resource id). */
    @JvmStatic
    fun tint(imageView: ImageView?, color: Int) {
        imageView?.imageTintList = ColorStateList.valueOf(color)
    }

    /** An image gets its image tinted, any other view its background. */
    @JvmStatic
    fun setTint(view: View?, color: Int) =
        if (view is ImageView) tint(view, color) else view?.backgroundTintList = ColorStateList.valueOf(color)

    @JvmStatic
    fun setImageTint(imageView: ImageView?, color: Int) = tint(imageView, color)

    @JvmStatic
    fun tintImage(imageView: ImageView?, color: Int) = tint(imageView, color)

    @JvmStatic
    fun applyImageTint(imageView: ImageView?, color: Int) = tint(imageView, color)

    @JvmStatic
    fun applyBackgroundTint(view: View, color: Int) {
        view.backgroundTintList = ColorStateList.valueOf(color)
    }

    @JvmStatic
    fun dpToPx(dp: Int, context: Context?): Int =
        Math.round(dp * (context?.resources?.displayMetrics?.density ?: 1f))

    /** An endless turn around the view's centre, one turn per durationMs. */
    @JvmStatic
    fun createLoadingAnimation(durationMs: Long): Animation =
        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = durationMs
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
}

fun dpToPx(dp: Int, context: Context?): Int = UiUtils.dpToPx(dp, context)

@JvmName("intDpToPx")
fun Int.dpToPx(context: Context): Int = UiUtils.dpToPx(this, context)

fun ImageView.appendTint(color: Int) = UiUtils.tint(this, color)

fun String.appendUnderLine(): CharSequence = UiUtils.underline(this)

/** The activity the fragment is attached to, or null when it is not attached. */
val Fragment.lifecycleActivity: FragmentActivity? get() = activity
