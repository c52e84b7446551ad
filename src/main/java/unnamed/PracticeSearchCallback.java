/*
 * Callback contract for practice searches. Implementations receive a page of results with refresh
 * and next-page flags, the details and position of a chosen provider, and changes in loading
 * state, and they also expose a generic dispatch entry.
 */
package unnamed;

import com.cynelix.healow.pojo.practices.PracticeSearchResponse;

/**
 * A callback interface for practice search results.
 */
public interface PracticeSearchCallback
{
    Object dispatch(int id, Object... args);

    void onPracticesFound(PracticeSearchResponse data, boolean firstPageRefresh,
            boolean hasNextPage);

    void onProviderSelected(String providerPracticeId, String providerName,
            String providerAddress, String providerId, boolean isoffline, int providerPosition,
            boolean isPracticeSelected);
    
    void onLoadingChanged(boolean isLoading);
}
