package decode;

import androidx.core.util.Pools;

import java.util.List;

/**
 * The load path for a (model, data, resource) class triple, holding its DecodeSteps.
 */
public final class LoadChain {
    public final Class dataClass;
    public final Class modelClass;
    public final Pools.Pool pool;
    public final Class resourceClass;
    public final List steps;

    public LoadChain(Class modelClass, Class dataClass, Class resourceClass, List steps, Pools.Pool pool) {
        this.modelClass = modelClass;
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.steps = steps;
        this.pool = pool;
    }
}
