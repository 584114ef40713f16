package app.reports.pickobject

/** Which kind of report object the picker lists: single units or unit groups. */
enum class ObjectType {
    Units,
    Groups,
}
