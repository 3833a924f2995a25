/*
 * One Function1 type whose invoke() performs one of ten actions chosen by kind, casting its
 * argument and the payload to whatever that action expects. The actions set graphics layer
 * properties, add a supplied float to a list, forward a state value to a subscription, cancel a
 * pending continuation, apply a matrix through a node's owner, clamp and apply a drag delta, or
 * build a release task. A kind paired with the wrong payload type fails with a ClassCastException
 * when invoked.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CancellableContinuation;

public final class PropertyUpdateLambda extends Lambda implements Function1 {
	public final int kind;
	public final Object payload;

	@Override
	public final Object invoke(Object arg) {
		switch (kind) {
			case 0:
				ScopeCalls.apply((ScopeHolder) arg, ((ValueHolder) this.payload).value);
				return Unit.INSTANCE;
			case 1:
				((List) arg).add((Float) ((FloatSupplier) this.payload).get());
				// This branch returns true rather than Unit.
				return true;
			case 2: {
				GraphicsLayerScope el = (GraphicsLayerScope) arg;
				ShadowGraphicsLayerElement state = (ShadowGraphicsLayerElement) this.payload;
				// Elevation scales with density: for example, a density of 2.5 gives 7.5.
				el.setShadowElevation(el.density.getDensity() * 3.0F);
				el.setAmbientShadowColor(state.a);
				el.setSpotShadowColor(state.b);
				el.setShape(state.c);
				el.setClip(state.d);
				return Unit.INSTANCE;
			}
			case 3: {
				GraphicsLayerScope scope = (GraphicsLayerScope) arg;
				LayerState layer = (LayerState) this.payload;
				scope.setScaleX(layer.scaleX);
				scope.setScaleY(layer.scaleY);
				scope.setAlpha(layer.alpha);
				// Translation is reset to 0 whatever the layer state holds.
				scope.setTranslationX(0.0F);
				scope.setTranslationY(0.0F);
				scope.setShadowElevation(layer.shadowElevation);
				scope.setRotation(layer.rotation);

				// Camera distance and compositing mode are written straight to fields, so a change
				// must also OR its dirty bit (2048 or 524288) into dirtyFlags by hand; an equal
				// value leaves dirtyFlags untouched.
				if (scope.cameraDistance != layer.cameraDistance) {
					scope.dirtyFlags |= 2048;
					scope.cameraDistance = layer.cameraDistance;
				}

				scope.setTransformOrigin(layer.transformOrigin);
				scope.setAmbientShadowColor(layer.ambientShadowColor);
				scope.setSpotShadowColor(layer.spotShadowColor);
				scope.setShape(layer.shape);
				scope.setClip(layer.clip);

				if (scope.compositingMode != layer.compositingMode) {
					scope.dirtyFlags |= 524288;
					scope.compositingMode = layer.compositingMode;
				}
				return Unit.INSTANCE;
			}
			case 4: {
				StateScope se = (StateScope) arg;
				SwitchingFunction2 subscription = (SwitchingFunction2) this.payload;
				Object value = se.state.getValue();
				Empty empty = Sentinels.EMPTY;
				subscription.invoke(value, ((ConverterCarrier) se.target).value);
				return Unit.INSTANCE;
			}
			case 5: {
				Throwable cause = (Throwable) arg;
				DensityDelegateScope ci = (DensityDelegateScope) this.payload;
				CancellableContinuation contx = ci.pendingContinuation;
				// Cancels with the given cause only when a continuation is pending, and clears the
				// field either way.
				if (contx != null) {
					contx.cancel(cause);
				}

				ci.pendingContinuation = null;
				return Unit.INSTANCE;
			}
			case 6: {
				float[] matrix = ((FloatArrayHolder) arg).values;
				Node node = (Node) this.payload;
				// A detached node is skipped, so requireOwner is reached only for attached nodes.
				if (node.isAttached()) {
					OwnerNodeMapKt.requireOwner(node).applyMatrix(node, matrix);
				}

				return Unit.INSTANCE;
			}
			case 7:
				((GraphicsLayerScope) arg).setAlpha(((Number) ((State) this.payload).getValue()).floatValue());
				return Unit.INSTANCE;
			case 8: {
				float delta = ((Number) arg).floatValue();
				SwipeAnimator animator = (SwipeAnimator) this.payload;
				// Clamps the drag so the offset stays between 0 and the container size.
				float newValue = animator.currentOffset.getFloatValue() + delta;
				// For example, with offset 80 and size 100, a delta of 30 becomes 20 and the
				// offset ends at 100; a delta of -90 becomes -80 and the offset ends at 0.
				if (newValue > animator.containerSize.getFloatValue()) {
					delta = animator.containerSize.getFloatValue() - animator.currentOffset.getFloatValue();
				} else if (newValue < 0.0F) {
					delta = -animator.currentOffset.getFloatValue();
				}

				newValue = animator.currentOffset.getFloatValue() + delta;
				animator.currentOffset.setFloatValue(newValue);
				// Returns the clamped delta, not the requested one.
				return delta;
			}
			default: {
				DisposableEffectScope effectScope = (DisposableEffectScope) arg;
				SetOwner owner = (SetOwner) this.payload;
				return new ReleaseTask(8, owner);
			}
		}
	}

	public PropertyUpdateLambda(int kind, Object payload) {
		super(1);
		this.kind = kind;
		this.payload = payload;
	}

	public PropertyUpdateLambda(SwitchingFunction2 subscription) {
		super(1);
		kind = 4;
		Empty empty = Sentinels.EMPTY;
		payload = subscription;
	}
}
