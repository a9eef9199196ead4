package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;

public final class DraggableModuleFactory {
    /**
     * The interface's default body: a fresh drag module bound to the given adapter.
     */
    public static BaseDraggableModule addDraggableModule(DraggableModule module, BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Every call builds a new module, so the adapter must keep the one returned.
        return new BaseDraggableModule(baseQuickAdapter);
    }
}
