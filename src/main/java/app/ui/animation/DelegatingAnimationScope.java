/*
 * Lets an AnimatedVisibilityScope stand in where an AnimatedContentScope is expected. The wrapped
 * scope supplies the transition, and animateEnterExit forwards its modifier, enter and exit
 * transitions and label to it unchanged. The wrapped scope is the only state kept.
 */
package app.ui.animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.ui.Modifier;

public final class DelegatingAnimationScope implements AnimatedContentScope, AnimatedVisibilityScope {

	public final AnimatedVisibilityScope scope;
	
	public DelegatingAnimationScope(@NonNull AnimatedVisibilityScope scope) {
		this.scope = scope;
	}
	
	@NonNull
	@Override
	public Transition getTransition() {
		return this.scope.getTransition();
	}
	@NonNull
	@Override
	public Modifier animateEnterExit(@NonNull Modifier modifier, @NonNull EnterTransition enter, @NonNull ExitTransition exit, @Nullable String label) {
		return this.scope.animateEnterExit(modifier, enter, exit, label);
	}
}
