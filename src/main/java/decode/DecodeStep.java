/*
 * Bundles one decode path's data, resource and transcode classes with its decoders, converter and
 * pool in final fields set once by the constructor; the object itself does no decoding.
 */
package decode;

import androidx.core.util.Pools;

import convert.DefaultConverter;

import java.util.List;

/**
 * One decode path: data to resource through the decoders, then through the converter.
 */
public final class DecodeStep {
    public final DefaultConverter converter;
    public final Class dataClass;
    public final List decoders;
    public final Pools.Pool pool;
    public final Class resourceClass;
    public final Class transcodeClass;

    /**
     * The arguments come in a different order from the fields: the three classes first, then
     * decoders, converter and pool.
     */
    public DecodeStep(Class dataClass, Class resourceClass, Class transcodeClass, List decoders, DefaultConverter converter, Pools.Pool pool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decoders = decoders;
        this.converter = converter;
        this.pool = pool;
    }
}
