/*
 * Factory for the views shown in the loading, failure, retry and empty states, each inflated into
 * the given parent.
 */
package galsazo.view.repeat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface LayoutAdapter {

    View onCreateLoadingView(LayoutInflater inflater, ViewGroup parent);

    View onCreateFailureView(LayoutInflater inflater, ViewGroup parent);

    View onCreateRetryView(LayoutInflater inflater, ViewGroup parent);

    View onCreateEmptyView(LayoutInflater inflater, ViewGroup parent);
}
