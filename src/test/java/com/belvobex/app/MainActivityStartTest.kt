/*
 * Starts MainActivity under Robolectric and checks that the consent screen's texts show, then taps
 * agree. It then checks that consent is recorded, that the agree button is gone and that a row of
 * four clickable items appears. The main looper is idled after launch and after the tap, so posted
 * work has run before the view tree is read.
 */
package com.belvobex.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ViewQueries

@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    @Test
    fun consentLeadsToHomeWithTheBottomBar() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        assertTrue(ViewQueries.texts(root).containsAll(listOf("渔获图鉴", "同意并开始", "不同意，退出")))

        assertTrue(ViewQueries.tap(root, "同意并开始"))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue((activity.application as YuhuoApp).hasConsent())
        assertFalse(ViewQueries.texts(root).contains("同意并开始"))
        // The bottom bar: one clickable item per MainTab.
        assertEquals(4, largestClickableRow(root))
    }

    /**
     * Walks the view tree depth first. For each group it counts the direct children that have
     * click listeners and returns the largest such count at any level; a non-group counts 0.
     * Example: a root with one row whose 4 children are clickable and one other that is not yields
     * 4.
     */
    private fun largestClickableRow(v: View): Int {
        if (v !is ViewGroup) return 0
        var best = (0 until v.childCount).count { v.getChildAt(it).hasOnClickListeners() }
        for (i in 0 until v.childCount) best = maxOf(best, largestClickableRow(v.getChildAt(i)))
        return best
    }
}
