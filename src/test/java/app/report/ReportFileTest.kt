package app.report

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.navigation.ServerRule
import com.cylelia.CyleLiaApplication
import com.cylelia.data.api.ReportCategory
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J22: the report form's actions send a report for a file's slug to the replacement server. */
@RunWith(RobolectricTestRunner::class)
class ReportFileTest {
    companion object {
        @ClassRule @JvmField val serving = ServerRule()
        private val server = serving.server
    }

    private fun ReportViewModel.settled(): ReportState {
        val end = System.currentTimeMillis() + 10_000
        while (uiState.value is EditingState && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return uiState.value
    }

    @Test
    fun reportReachesServerAndOverlongDetailsMapToError() {
        val app = ApplicationProvider.getApplicationContext<CyleLiaApplication>()
        val component = app.generatedComponent() as AppComponent
        // The view model as ServiceFactory index 14 builds it.
        val vm = ReportViewModel(component.reportApiProvider.get())
        vm.selectCategory(ReportCategory.SPAM)
        vm.updateDetails("Re-upload of someone else's clip")
        vm.updateEmail("viewer@example.com")
        vm.submit("Clip000001")
        assertEquals(ReportSubmitted, vm.settled())
        val stored = synchronized(server.store) { server.store.reports.single() }
        assertEquals("Clip000001" to "SPAM", stored.slug to stored.category)

        // The form keeps details to 500 characters; a longer text set directly is refused by the server.
        val failing = ReportViewModel(component.reportApiProvider.get())
        failing._editing.value = EditingState(ReportCategory.OTHER, "x".repeat(501), "")
        failing.submit("Clip000001")
        // A non-2xx reply has no parsed envelope, so SubmitReport shows the status.
        assertEquals(ErrorState("HTTP 400"), failing.settled())
    }
}
