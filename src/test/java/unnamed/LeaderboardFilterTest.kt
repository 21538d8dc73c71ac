/*
 * Calls LeaderboardModel directly, with no screen, and reads its LeaderboardUiState after each
 * step. First it runs a species search. Then it picks the province scope, which is flagged as
 * missing a province and does not load until setProvince stores one in appStorage.
 */
package unnamed

import com.belvobex.app.YuhuoApp
import com.belvobex.app.data.leaderboard.Scope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The leaderboard filter inputs (StateUpdateTask 8, 10, 13) through LeaderboardModel. */
@RunWith(RobolectricTestRunner::class)
class LeaderboardFilterTest {
    @Test
    fun provinceScopeWaitsForAProvince() {
        val app = (RuntimeEnvironment.getApplication() as YuhuoApp).giveConsent()!!
        val model = LeaderboardModel(app)
        fun state() = model.uiState.value as LeaderboardUiState
        // The state keeps the query as typed, spaces included. The results hold only crucian_carp,
        // whose initials are jgz, so matching ignores the spaces and the case.
        model.search(" JGZ ")
        assertEquals(" JGZ ", state().searchQuery)
        assertEquals(listOf("crucian_carp"), state().speciesResults.map { (it as FishSpecies).id })
        model.setScope(Scope.PROVINCE)
        assertTrue(state().provinceMissing)
        assertFalse(state().loading)
        model.setProvince("湖北")
        assertEquals("湖北", app.appStorage.province)
        assertFalse(state().provinceMissing)
        assertTrue(state().loading)
    }
}
