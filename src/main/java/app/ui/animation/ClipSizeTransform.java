/*
 * Implements Compose's SizeTransform by storing a clip flag and a factory function. When Compose
 * asks for a size animation spec, the initial and target sizes arrive as packed longs. They are
 * boxed into IntSize values and passed to the factory, and the factory's spec is returned
 * unchanged.
 */
package app.ui.animation;

import androidx.annotation.NonNull;
import androidx.compose.animation.SizeTransform;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function2;

public final class ClipSizeTransform implements SizeTransform {

	public final boolean clip;
	public final Function2<? super IntSize, ? super IntSize, ? extends FiniteAnimationSpec<IntSize>> specFactory;
	
	public ClipSizeTransform(boolean clip, @NonNull Function2<? super IntSize, ? super IntSize, ? extends FiniteAnimationSpec<IntSize>> specFactory) {
		this.clip = clip;
		this.specFactory = specFactory;
	}

	@Override
	public boolean getClip() {
		return this.clip;
	}
	@Override
	public @NonNull FiniteAnimationSpec<IntSize> createAnimationSpec_TemP2vQ(long initial, long target) {
		final IntSize initialSize = IntSize.box_impl(initial);
		final IntSize targetSize = IntSize.box_impl(target);
		return this.specFactory.invoke(initialSize, targetSize);
	}
}
