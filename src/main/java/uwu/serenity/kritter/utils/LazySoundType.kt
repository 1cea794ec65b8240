/*
 * Wraps five sound suppliers so that each one runs only when its overriding getter is first
 * called, and later calls reuse the cached result.
 */
package uwu.serenity.kritter.utils

import net.minecraft.class_2498
import net.minecraft.class_3414

/**
 * The superclass gets nulls in place of all five sounds, so the overridden getters below are what
 * supply them.
 */
public class LazySoundType(
    volume: Float,
    pitch: Float,
    breakSound: () -> class_3414,
    stepSound: () -> class_3414,
    placeSound: () -> class_3414,
    hitSound: () -> class_3414,
    fallSound: () -> class_3414,
) : class_2498(volume, pitch, null, null, null, null, null) {
    /**
     * Kotlin's default lazy is synchronized, so each supplier runs at most once even under
     * concurrent first access.
     */
    private val breakSoundL by lazy(breakSound)
    private val stepSoundL by lazy(stepSound)
    private val placeSoundL by lazy(placeSound)
    private val hitSoundL by lazy(hitSound)
    private val fallSoundL by lazy(fallSound)

    public override fun method_10595(): class_3414 = breakSoundL
    public override fun method_10594(): class_3414 = stepSoundL
    public override fun method_10596(): class_3414 = hitSoundL
    public override fun method_10593(): class_3414 = fallSoundL
    public override fun method_10598(): class_3414 = placeSoundL
}
