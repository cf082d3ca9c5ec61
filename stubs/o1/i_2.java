// Stand-in for the transport library's batch of log requests.
package o1;

import java.util.List;

public final class i_2 {
    public final List<?> logRequests;

    public i_2(List<?> logRequests) {
        this.logRequests = logRequests;
    }
}
