package app.particles

import java.util.Random
import kotlin.math.abs

class Randomizer {
	
	val random = Random(System.currentTimeMillis())
	
	/**
	 * zwraca losową liczbę rzeczywistę z przedziału od 0 do max+1 (z rozkładem równomiernym)
	 */
	fun nextScaledDouble(max: Int): Double = random.nextDouble() * (max+1)
	
	/**
	 * zwraca losową liczbę rzeczywistę z przedziału (-1; 1) (rozkład normalny)
	 */
	fun nextGaussianUnit(): Double {
		val next = random.nextGaussian()/3
		// Dividing by 3 puts ±1 at three sigma. Values outside are redrawn, so the result is a
		// normal draw cut to (-1, 1).
		return if (next > -1 && next < 1) next else nextGaussianUnit()
	}
	
	/**
	 * przedział <min, max> (rozkład normalny lub równomierny)
	 * @param gaussian rozkład: wartość true: normalny, false: równomierny
	 */
	fun nextIntInRange(min: Int, max: Int, gaussian: Boolean): Int =
		if (gaussian) {
			// abs folds the draw onto [0, 1), which skews results toward min. For example, min 10,
			// max 20 and scale 0.5 give 15.
			val scale = abs(nextGaussianUnit())
			min + (scale * (max - min + 1)).toInt()
		}else min + random.nextInt(max-min+1)
}
