package com.selsatra.gen_models;

/** Data access for the ModelResourceUpload table; no query is used yet. */
public interface DaoModelResourceUpload {
}
