package com.galralia.calories.designsystem.view.bottomsheet

/**
 * UI model simple para mostrar dialogo con imagen, titulo, descripcion y boton de accion
 */
sealed class UISimpleBottomSheetDialog(
    val image: Int?,
    val title: String,
    val description: String,
    val textButton: String,
    val hasCloseButton: Boolean
) {

    /**
     * image is non-null here even though the base allows null, so this variant always has an
     * image.
     */
    open class UISimpleOneAction(
        image: Int,
        title: String,
        description: String,
        textButton: String,
        hasCloseButton: Boolean
    ) : UISimpleBottomSheetDialog(image, title, description, textButton, hasCloseButton) {
    }
}
