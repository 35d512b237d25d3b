/*
 * Describes one singleton bean to the container as fixed metadata plus a creator function. The
 * constructor works out the set of bean types once. get hands over to the container's singleton
 * context, which calls create only when it holds no instance yet.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

/**
 * A singleton bean of the application: its identifier, its types (the bean class with every class
 * and interface it extends or implements), its qualifiers, and the function that creates its one
 * instance.
 */
public final class ApplicationBean<T> implements InjectableBean<T> {

    private final String identifier;
    private final Class<?> beanClass;
    /**
     * Filled only by the constructor. The set drops duplicates, and addTypes relies on that to
     * stop.
     */
    private final Set<Type> types = new HashSet<>();
    private final Set<Annotation> qualifiers;
    private final Function<CreationalContext<T>, T> creator;

    public ApplicationBean(String identifier, Class<?> beanClass, Set<Annotation> qualifiers,
            Function<CreationalContext<T>, T> creator) {
        this.identifier = identifier;
        this.beanClass = beanClass;
        this.qualifiers = qualifiers;
        this.creator = creator;
        addTypes(beanClass);
        // An interface has a null superclass, so for an interface bean class such as OpenTelemetry
        // the walk never reaches Object; adding Object here makes every bean match the Object
        // type.
        types.add(Object.class);
    }

    private void addTypes(Class<?> type) {
        if (type != null && types.add(type)) {
            addTypes(type.getSuperclass());
            for (Class<?> implemented : type.getInterfaces()) {
                addTypes(implemented);
            }
        }
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public Class<?> getBeanClass() {
        return beanClass;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public T create(CreationalContext<T> creationalContext) {
        return creator.apply(creationalContext);
    }

    @Override
    public T get(CreationalContext<T> creationalContext) {
        return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
    }
}
