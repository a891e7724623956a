package network;

import java.util.Map;

/**
 * Extra query parameters that requests add to the backend's endpoints.
 */
public interface NetworkOptionFactory {

    /**
     * Parameters asking the backend for fresh data rather than a cached copy.
     */
    Map<String, String> getRefreshParameterMap();
}
