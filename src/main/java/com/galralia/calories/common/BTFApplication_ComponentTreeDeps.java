/*
 * An empty final class that declares no fields, constructors or methods.
 */
package com.galralia.calories.common;

public final class BTFApplication_ComponentTreeDeps {
}
