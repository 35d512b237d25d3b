/*
 * Records every span that ends into a shared static list, which tests read to find spans produced
 * by requests. Through ComponentsProvider it registers itself as a bean with Default and Any
 * qualifiers. Each bean instance is a new processor, but all of them write to the same list.
 */
package io.quarkus.runner;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.setup.ApplicationBean;

import io.opentelemetry.context.Context;
import io.opentelemetry.sdk.trace.ReadWriteSpan;
import io.opentelemetry.sdk.trace.ReadableSpan;
import io.opentelemetry.sdk.trace.SpanProcessor;
import io.opentelemetry.sdk.trace.data.SpanData;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;

/** A span processor bean that keeps every ended span, registered with the container by the tests. */
public class RecordingSpanProcessor implements SpanProcessor, ComponentsProvider {

    /**
     * The list is copy-on-write because spans end on server threads while test threads read the
     * list.
     */
    static final List<SpanData> ENDED = new CopyOnWriteArrayList<>();

    @Override
    public Components getComponents() {
        // A single bean is declared, created by constructing a new processor. All the other
        // component lists, sets and maps are empty.
        return new Components(List.of(new ApplicationBean<>(getClass().getName(), getClass(),
                Set.of(Default.Literal.INSTANCE, Any.Literal.INSTANCE), cc -> new RecordingSpanProcessor())),
                List.of(), List.of(), Set.of(), Map.of(), Collections::emptyList, Map.of(), Set.of());
    }

    @Override
    public void onStart(Context parentContext, ReadWriteSpan span) {
    }

    /**
     * Returning false tells the SDK that onStart need not be called, so the empty method stays
     * unused.
     */
    @Override
    public boolean isStartRequired() {
        return false;
    }

    @Override
    public void onEnd(ReadableSpan span) {
        ENDED.add(span.toSpanData());
    }

    /**
     * Returning true makes the SDK call onEnd, which is where spans are recorded.
     */
    @Override
    public boolean isEndRequired() {
        return true;
    }
}
