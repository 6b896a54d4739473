package app.navigation;

import kotlin.jvm.functions.Function1;

/** ViewModelScreen's remembered file-click callback: hands the clicked file on to onRetry (variant 0). */
public final class FileClickCallback implements Function1<Object, Object> {
    public final Function1 onRetry;
    public final int variant;

    public FileClickCallback(Function1 onRetry, int variant) {
        this.onRetry = onRetry;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object file) {
        return onRetry.invoke(file);
    }
}
