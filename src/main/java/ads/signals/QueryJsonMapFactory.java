/*
 * Provider that builds a new QueryJsonMap, reading both config flags again, on each get.
 */
package ads.signals;

import javax.inject.Provider;

public final class QueryJsonMapFactory implements Provider<QueryJsonMap> {

    @Override
    public final QueryJsonMap get() {
        return new QueryJsonMap();
    }
}
