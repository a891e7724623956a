package onboardingui

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import app.onboarding5.OnboardingContent

/**
 * Gives the onboarding screen's pager the first page's background colour before any swipe (the
 * screen itself blends colours only while scrolling). Without pages, or with an empty colour, the
 * background is white.
 */
internal class OnboardingContentBinder {

    fun bind(activity: Activity, pages: List<OnboardingContent>?) {
        val pager: View = activity.findViewById(application.R.id.viewPager) ?: return
        val color = pages?.firstOrNull()?.backgroundColor
        pager.setBackgroundColor(if (TextUtils.isEmpty(color)) Color.WHITE else Color.parseColor(color))
    }
}
