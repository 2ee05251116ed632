package unnamed;

import com.pelverio.android.gms.common.api.Status;

/**
 * Stand-in for the play-services result interface: a result that carries a Status.
 */
public interface Result {
    Status getStatus();
}
