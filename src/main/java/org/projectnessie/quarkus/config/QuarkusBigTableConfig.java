package org.projectnessie.quarkus.config;

/** A settings group that the mapping builders register; no code reads a member of it. */
public interface QuarkusBigTableConfig {
}
