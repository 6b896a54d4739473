/*
 * Runs the ad check directly on the AdApi and DownloadRepository from NetSetup. It asks the server
 * for a challenge, builds an AdProof from it, signs it with AdVerifier and submits proof and
 * signature. The verification token it gets back is used to request the download, which must then
 * have no wait.
 */
package app.download

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.data.remote.DownloadRepository
import app.data.remote.NetSetup
import app.data.remote.Success
import ads.AdVerifier
import com.cylelia.data.api.AdApi
import com.cylelia.data.api.AdProof
import com.cylelia.data.api.ChallengeRequest
import com.cylelia.data.api.VerifyRequest
import com.cylelia.data.api.DownloadRequestResponse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The download below the view model: a proof signed by AdVerifier passes the replacement server's ad check (the whole download
 * runs in the started app in StartNavigationTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadFlowTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val net = NetSetup()
    /**
     * The repository shares NetSetup's client and Json with the ad API calls below.
     */
    private val repo = DownloadRepository(net.api(), net.json)

    @After fun tearDown() = net.server.stop()

    @Test
    fun adProofSignedByAdVerifierIsAcceptedAndItsTokenSkipsTheWait() = runBlocking {
        val adApi = net.api<AdApi>()
        // The challenge is tied to the file slug; its id, nonce and timestamp go into the proof.
        val challenge = adApi.challenge(ChallengeRequest("Clip000001", "device")).body()!!.data!!
        val proof = AdProof(challenge.challengeId, challenge.nonce, null, null, challenge.timestamp - 4000, 5000, 2,
            true, false, "1080x2400", "UTC", "en-US")
        // The signature comes from AdVerifier.sign over this exact proof, and the server checks
        // the two together.
        val verified = adApi.verify(VerifyRequest(proof, AdVerifier(context, adApi, net.json).sign(proof))).body()!!.data!!
        assertTrue(verified.verified)
        val req = (repo.request("Clip000001", verified.verificationToken, null) as Success).value as DownloadRequestResponse
        // A verified ad token brings the wait down to 0, where an unverified request gets a wait
        // of 5 s.
        assertEquals(0, req.waitSeconds)
    }
}
