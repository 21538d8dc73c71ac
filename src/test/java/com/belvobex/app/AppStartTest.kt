/*
 * Checks on Robolectric's application that the app has no container until giveConsent. It then
 * checks that the container giveConsent returns holds the species catalog and a network, and is
 * the same object the app keeps.
 */
package com.belvobex.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun buildsTheContainerOnlyAfterConsent() {
        val app = RuntimeEnvironment.getApplication() as YuhuoApp
        assertNull(app.container)

        val container = app.giveConsent()!!
        // The count of 17 and crucian_carp's name pin the catalog as the container loads it.
        assertEquals(17, container.speciesCatalog.entries.size)
        assertEquals("鲫鱼", container.speciesCatalog.find("crucian_carp")!!.name)
        assertNotNull(container.consentedNetwork())
        assertSame(container, app.container)
    }
}
