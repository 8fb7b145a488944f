/*
 * Marks a distinct kind of ModuleInstallResultBase by type alone; it adds no members.
 */
package com.norvavel.translate;

public class ModuleInstallFailure extends ModuleInstallResultBase {
}
