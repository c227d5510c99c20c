package com.belnofen.spin.n.earn.model;

/**
 * The answer of RetrofitService.getVersion, which nothing calls yet.
 */
public class VersionModal {
}
