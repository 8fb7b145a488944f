/*
 * Turns a TaskResult into an AppInstanceRegistry. It first builds a TaskConfig from the app
 * Context and the result, then combines that config with the result's name, the container's
 * Context and its TaskExecutor.
 */
package com.norvavel.translate;

import android.content.Context;

public final class TranslationSessionFactory extends FunctionBase {
  @Override
  public final Object create(Object input) {
    TaskResult taskResult = (TaskResult) input;
    AppContainer container = AppContainer.getInstance();
    Context context = AppContainer.getInstance().getContext();
    TaskConfig taskConfig = new TaskConfig(context, taskResult);
    String name = taskResult.getName();
    Context registryContext = container.getContext();
    TaskExecutor executor = container.get(TaskExecutor.class);
    return new AppInstanceRegistry(registryContext, executor, taskConfig, name);
  }
}
