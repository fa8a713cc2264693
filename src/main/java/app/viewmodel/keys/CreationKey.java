package app.viewmodel.keys;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Marker key for {@link CreationExtras}.
 */
public final class CreationKey implements CreationExtras.Key {
}
