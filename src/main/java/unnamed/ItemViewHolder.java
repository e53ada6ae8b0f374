/*
 * View holder that keeps its binding and passes the binding's root view to the base holder.
 */
package unnamed;

public final class ItemViewHolder extends BaseViewHolder
{
    public final ItemBinding binding;
    
    public ItemViewHolder(final ItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
