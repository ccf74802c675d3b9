package com.selrelor.cameraphotolibrary.Inner.base;

/**
 * Page without EventBus messages.
 */
public abstract class CPLNormalActivity extends CPLBaseActivity {
}
