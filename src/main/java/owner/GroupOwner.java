package owner;

/**
 * The owner a ui.items.ItemGroup belongs to. The group only keeps a reference, so no members are required.
 */
public interface GroupOwner {
}
