package entry;

/**
 * One entry of a ui.items.ItemGroup. The group only stores and selects entries, so no members are required.
 */
public interface GroupEntry {
}
