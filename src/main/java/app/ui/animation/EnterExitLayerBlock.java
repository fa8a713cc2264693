/*
 * Serves two roles, chosen by the constructor used. The Compose constructor sets kind to 0 and
 * stores deferred animations, a transition and enter and exit transitions. init turns these into
 * alpha and transform-origin animation states and wraps them in an EnterExitLayerFunction. The
 * seven-argument constructor reuses the same six untyped fields as arguments for run_3, which
 * casts them to the types needed by the library call that kind selects and returns that call's
 * result. Each role casts the fields to the types its own constructor supplies, so an instance
 * must only be used through the method that matches how it was built.
 */
package app.ui.animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.GraphicsLayerBlockForEnterExit;
import androidx.compose.animation.Scale;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.TransformOrigin;

import java.time.Instant;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.signal.libsignal.internal.FilterExceptions;
import org.signal.libsignal.protocol.ServiceId;
import org.signal.libsignal.zkgroup.GenericServerPublicParams;
import org.signal.libsignal.zkgroup.ServerPublicParams;
import org.signal.libsignal.zkgroup.calllinks.CallLinkAuthCredential;
import org.signal.libsignal.zkgroup.calllinks.CallLinkSecretParams;
import org.signal.libsignal.zkgroup.calllinks.CreateCallLinkCredential;
import org.signal.libsignal.zkgroup.groups.GroupSecretParams;
import org.signal.libsignal.zkgroup.groupsend.GroupSendEndorsementsResponse;
import org.signal.libsignal.zkgroup.profiles.ProfileKeyCommitment;
import org.signal.libsignal.zkgroup.profiles.ProfileKeyCredentialRequest;
import org.signal.libsignal.zkgroup.profiles.ServerZkProfileOperations;

public final class EnterExitLayerBlock implements GraphicsLayerBlockForEnterExit, FilterExceptions.ThrowingNativeOperation {

	// native call made by run_3: 1 = call link auth credential, 2 = create call link credential, 3 = group send endorsements response, anything else = server zk profile operations
	public final int kind;
	/**
	 * These fields are typed Object because, depending on the constructor, each one holds either
	 * an animation value or a run_3 argument. A cast at each use restores the type.
	 */
	public final Object enterAnimation;
	public final Object exitAnimation;
	public final Object transition;
	public final Object enter;
	public final Object exit;
	public final Object transformAnimation;
	
	/**
	 * A null enterAnimation, exitAnimation or transformAnimation makes init leave the matching
	 * state null instead of animating it.
	 */
	public EnterExitLayerBlock(@Nullable Transition.DeferredAnimation enterAnimation, @Nullable Transition.DeferredAnimation exitAnimation, @NonNull Transition transition, @NonNull EnterTransition enter, @NonNull ExitTransition exit, @Nullable Transition.DeferredAnimation transformAnimation) {
		super();
		this.kind = 0;
		this.enterAnimation = enterAnimation;
		this.exitAnimation = exitAnimation;
		this.transition = transition;
		this.enter = enter;
		this.exit = exit;
		this.transformAnimation = transformAnimation;
	}

	// the fields hold the arguments of the native call selected by kind
	public EnterExitLayerBlock(Object enterAnimation, Object exitAnimation, Object transformAnimation, Object transition, Object enter, Object exit, int kind) {
		// The parameter order does not match the field order: the third argument goes to
		// transformAnimation and the fourth to transition. run_3 reads the fields as
		// enterAnimation, exitAnimation, transformAnimation, transition, enter, exit.
		this.kind = kind;
		this.enterAnimation = enterAnimation;
		this.exitAnimation = exitAnimation;
		this.transformAnimation = transformAnimation;
		this.transition = transition;
		this.enter = enter;
		this.exit = exit;
	}

	@Override
	public @NonNull Function1 init() {
		final TwoWayConverter converter = EnterExitTransitionKt.a;
		// The enter and exit alpha states use different spec classes. Their EnterExitTargetValue
		// objects differ only in the trailing selector, 0 here and 1 on the next line.
		final State<Float> enterAlpha = this.enterAnimation == null ? null : ((Transition.DeferredAnimation)this.enterAnimation).animate(new EnterAnimationSpec((EnterTransition) this.enter, (ExitTransition) this.exit), new EnterExitTargetValue((EnterTransition) this.enter, (ExitTransition) this.exit, 0));
		final State<Float> exitAlpha = this.exitAnimation == null ? null : ((Transition.DeferredAnimation)this.exitAnimation).animate(new ExitAnimationSpec((EnterTransition) this.enter, (ExitTransition) this.exit), new EnterExitTargetValue((EnterTransition) this.enter, (ExitTransition) this.exit, 1));
		final TransformOrigin transformOrigin;
		// In the PreEnter state the enter transition's Scale decides the pivot, and the exit Scale
		// is only a fallback. In every other state that priority is reversed.
		if(((Transition)this.transition).getCurrentState() == EnterExitState.PreEnter) {
			Scale scale = ((EnterTransition) this.enter).getData$animation_release().getScale();
			if(scale == null) {
				scale = ((ExitTransition) this.exit).getData$animation_release().getScale();
				// If neither transition has a Scale, transformOrigin stays null and is still
				// handed to TransformOriginTargetValue below.
				transformOrigin = scale == null ? null : TransformOrigin.box_impl(scale.getTransformOrigin_SzJe1aQ());
			} else {
				// box_impl wraps the packed long origin into a TransformOrigin object so it can be
				// held in a nullable variable.
				transformOrigin = TransformOrigin.box_impl(scale.getTransformOrigin_SzJe1aQ());
			}
		} else {
			Scale scale = ((ExitTransition) this.exit).getData$animation_release().getScale();
			if(scale == null) {
				scale = ((EnterTransition) this.enter).getData$animation_release().getScale();
				transformOrigin = scale == null ? null : TransformOrigin.box_impl(scale.getTransformOrigin_SzJe1aQ());
			} else {
				transformOrigin = TransformOrigin.box_impl(scale.getTransformOrigin_SzJe1aQ());
			}
		}
		// The origin chosen above is fixed at init time and given to the target-value function,
		// while TransformOriginSpec.INSTANCE supplies the animation spec. With no
		// transformAnimation, the state is null.
		final State<TransformOrigin> transformOriginState = this.transformAnimation == null ? null : ((Transition.DeferredAnimation)this.transformAnimation).animate(TransformOriginSpec.INSTANCE, new TransformOriginTargetValue(transformOrigin, (EnterTransition) this.enter, (ExitTransition) this.exit));
		// Any of the three states may be null, so the returned function receives whichever of them
		// exist.
		return new EnterExitLayerFunction(enterAlpha, exitAlpha, transformOriginState);
	}
	@Override
	public Object run_3() {
		// Each case casts the six fields in a different type order; for example, case 3 reads
		// transition as an Aci and exit as GroupSecretParams. Kind 0, which the Compose
		// constructor sets, also takes the default branch.
		return switch(this.kind) {
			case 1 -> CallLinkAuthCredential.a((CallLinkAuthCredential)this.enterAnimation, (ServiceId.Aci)this.exitAnimation, (Instant)this.transformAnimation, (GenericServerPublicParams)this.transition, (CallLinkSecretParams)this.enter, (byte[])this.exit);
			case 2 -> CreateCallLinkCredential.b((CreateCallLinkCredential)this.enterAnimation, (byte[])this.exitAnimation, (ServiceId.Aci)this.transformAnimation, (GenericServerPublicParams)this.transition, (CallLinkSecretParams)this.enter, (byte[])this.exit);
			case 3 -> GroupSendEndorsementsResponse.g((GroupSendEndorsementsResponse)this.enterAnimation, (ServerPublicParams)this.exitAnimation, (List)this.transformAnimation, (ServiceId.Aci)this.transition, (Instant)this.enter, (GroupSecretParams)this.exit);
			default -> ServerZkProfileOperations.a((ServerZkProfileOperations)this.enterAnimation, (byte[])this.exitAnimation, (ProfileKeyCredentialRequest)this.transformAnimation, (ServiceId.Aci)this.transition, (ProfileKeyCommitment)this.enter, (Instant)this.exit);
		};
	}
}
