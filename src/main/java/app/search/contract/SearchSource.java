/*
 * Declares a search query source: the current query, a settable callback and an observable query
 * stream.
 */
package app.search.contract;

import app.observable.ObservableResult;

public interface SearchSource {

  interface SearchCallback {
  }

  String getQuery();

  void setCallback(SearchCallback callback);

  ObservableResult<String> observeQuery();
}
