/*
 * Abstract type for the view-model Hilt component. It adds the entry point through which Hilt's
 * view-model factory looks up view-model factories.
 */
package app.bootstrap;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelComponentBase implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
