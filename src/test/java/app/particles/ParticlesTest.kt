/*
 * Checks the ranges of Randomizer and where a freshly reset particle starts, using a plain
 * Application under Robolectric. drawnY draws the particle onto a Canvas subclass that records the
 * y of the drawn circle, so the test reads the position through drawing alone.
 */
package app.particles

import android.app.Application
import org.robolectric.annotation.Config
import android.graphics.Canvas
import android.graphics.Paint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParticlesTest {

    private val randomizer = Randomizer()

    private fun particle(fromBottom: Boolean) = Particle(randomizer, Particle.ParticleParams(
        100, 200, null, 10, 200, 30, 5, 10, 1, 5, isFixed = false, fromBottom = fromBottom))

    // The y at which the particle draws its circle.
    private fun drawnY(particle: Particle): Float {
        var y = Float.NaN
        particle.draw(object : Canvas() {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) { y = cy }
        })
        return y
    }

    @Test
    fun randomizerStaysInItsRanges() {
        val scaled = List(2000) { randomizer.nextScaledDouble(1) }
        // nextScaledDouble(1) must stay in [0, 2) and exceed 1 at least once in 2000 draws, so the
        // upper half of the range is reached.
        assertTrue(scaled.all { it >= 0.0 && it < 2.0 } && scaled.any { it > 1.0 })
        assertTrue(List(2000) { randomizer.nextGaussianUnit() }.all { it > -1 && it < 1 })
        assertEquals((10..20).toSet(), List(2000) { randomizer.nextIntInRange(10, 20, gaussian = false) }.toSet())
        val gaussian = List(2000) { randomizer.nextIntInRange(10, 20, gaussian = true) }
        // The uniform variant hits all eleven values in 10..20; the gaussian one stays in that
        // range but leans low, averaging under 13.5.
        assertTrue(gaussian.all { it in 10..20 } && gaussian.average() < 13.5)
    }

    @Test
    fun resetPlacesParticles() {
        repeat(50) {
            val above = drawnY(particle(fromBottom = false))
            // Without fromBottom the particle starts above the top edge, between -210 and -4; with
            // it, the particle starts inside the 0..200 band.
            assertTrue("y=$above", above >= -210 && above < -4)
            val inside = drawnY(particle(fromBottom = true))
            assertTrue("y=$inside", inside >= 0 && inside < 201)
        }
        // fixedY skips the offset, and a new particle counts as visible off screen.
        val fixed = particle(fromBottom = false).apply { reset(fixedY = -50.0) }
        assertEquals(-50f, drawnY(fixed))
        assertTrue(fixed.isVisible)
    }
}
