/*
 * Holds one particle of a particle effect, drawn at its x and y with its own alpha. reset draws
 * its size, speed, direction, transparency and start point from a Randomizer within the ranges in
 * ParticleParams. draw paints a size-by-size copy of the bitmap when params supply one, and
 * otherwise a white circle of radius size. One lazily created Paint is shared by draw and reset.
 */
package app.particles

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import kotlin.math.cos
import kotlin.math.sin

class Particle(
    private val randomizer: Randomizer,
    private val params: ParticleParams
) {
    private var enabled: Boolean = false

    private var bitmap: Bitmap? = null
    private var paint: Paint? = null

    private var size = 0
    private var x = 0.0
    private var y = 0.0

    private var velocityX = 0.0
    private var velocityY = 0.0

    private var alpha = 255
    private var isNew = true

    init {
        reset()
    }

    fun draw(canvas: Canvas)
    {
        if (bitmap != null)
            canvas.drawBitmap(bitmap!!, x.toFloat(), y.toFloat(), getPaint())
        else
            canvas.drawCircle(x.toFloat(), y.toFloat(), size.toFloat(), getPaint())
    }

    fun getPaint(): Paint {
        if (paint==null) paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE	// bitmapa ma swoje kolory
            style = Paint.Style.FILL
        }
        return paint!!
    }

    /**
     * A particle that reset placed above the top edge (negative y) still counts as visible until
     * it is no longer new.
     */
    val isVisible: Boolean get() = isNew || (y>0 && y< params.maxY)

    fun reset(fixedY: Double? = null)
    {
        isNew = true

        // rozmiary
        val sizePercent = randomizer.nextIntInRange(params.sizeMin, params.sizeMax, gaussian = true)		// rozkład normalny
        size = sizePercent
        // The bitmap is rescaled on every reset, so its pixel size equals the particle's size.
        bitmap = params.bitmap?.let{ bm -> Bitmap.createScaledBitmap(bm, sizePercent, sizePercent, false) }

//		szybkość liniowa
    val speedAbs = params.run{ (sizePercent - sizeMin)/(sizeMax - sizeMin).toFloat() * (speedMax-speedMin) + speedMin }

//        kierunek ruchu: kąt od 0 do angleMax+1, w lewo lub w prawo
        val toDirectionAngle = randomizer.nextScaledDouble(params.angleMax)
        val toDirectionSign = if (randomizer.random.nextBoolean()) 1 else -1

        val fixedAngle = toDirectionAngle * toDirectionSign
        val angleInRadians = Math.toRadians(fixedAngle)

        // obrót od pionu
        velocityX = speedAbs * sin(angleInRadians)
        // Speed grows linearly with size, e.g. sizes 10..20, speeds 2..6 and size 15 give 4. An
        // angle of 30° then gives velocityX 2 and velocityY about 3.46, and 0° moves along y only.
        velocityY = speedAbs * cos(angleInRadians)

        // transparentność
        alpha = randomizer.nextIntInRange(params.alphaMin, params.alphaMax, gaussian = false)	// jednorodny rozkład
        // The alpha is set on the shared paint, so a bitmap drawn with it is faded as well.
        getPaint().alpha = alpha

        x = randomizer.nextScaledDouble(params.maxX)
        // A fixed y is used as given, so fromBottom has no effect.
        if (fixedY!=null) y = fixedY
        else {
            y = randomizer.nextScaledDouble(params.maxY)

            // This moves y from [0, maxY+1) to [-maxY-size, 1-size), above the top edge, e.g. maxY
            // 1000, size 20, y 400 gives -620.
            if (!params.fromBottom) y = y - params.maxY - size
        }
    }

    class ParticleParams(
        val maxX: Int, val maxY: Int, val bitmap: Bitmap?,
        val alphaMin: Int, val alphaMax: Int,
        val angleMax: Int, val sizeMin: Int, val sizeMax: Int,
        val speedMin: Int, val speedMax: Int, val isFixed: Boolean, val fromBottom: Boolean
    )
}
