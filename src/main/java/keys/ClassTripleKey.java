/*
 * Acts as a map key for a model, data and resource class triple. equals compares the classes by
 * identity and hashCode hashes the same three, so the two agree.
 */
package keys;

import java.util.Objects;

/**
 * Equal for equal classes, so a lookup with a fresh key finds what was stored.
 */
public final class ClassTripleKey {
    public final Class data;
    public final Class model;
    public final Class resource;

    public ClassTripleKey(Class model, Class data, Class resource) {
        this.model = model;
        this.data = data;
        this.resource = resource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ClassTripleKey)) {
            return false;
        }
        ClassTripleKey other = (ClassTripleKey) obj;
        return this.model == other.model && this.data == other.data && this.resource == other.resource;
    }

    @Override
    public final int hashCode() {
        // Objects.hash accepts null, so a triple with a missing class still hashes.
        return Objects.hash(this.model, this.data, this.resource);
    }
}
