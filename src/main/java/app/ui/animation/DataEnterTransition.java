/*
 * Wraps a given TransitionData as an EnterTransition. It passes null to the superclass constructor
 * and returns the stored data from the internal accessor.
 */
package app.ui.animation;

import androidx.annotation.NonNull;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.TransitionData;

public final class DataEnterTransition extends EnterTransition {

	public final TransitionData data;
	
	public DataEnterTransition(TransitionData data) {
		super(null);
		this.data = data;
	}
	
	@Override
	@NonNull
	public TransitionData getData$animation_release() {
		return this.data;
	}
}
