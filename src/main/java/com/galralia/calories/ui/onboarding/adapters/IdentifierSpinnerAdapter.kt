/*
 * Binds a list of identification documents to a spinner, drawing both the closed selection and
 * every dropdown row from the same item layout. Position 0 acts as a placeholder: its flag is
 * hidden and it shows a select prompt instead of document data. Later positions show the
 * document's flag code and a label built from its alpha3 code and its uppercased name.
 */
package com.galralia.calories.ui.onboarding.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.galralia.calories.R
import com.galralia.calories.databinding.CustomSpinnerItemBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.ui.onboarding.models.IdentificationDocumentsViewData
import com.galralia.calories.utils.spaceHyphen

class IdentifierSpinnerAdapter(
    context: Context,
    identificationDocuments: List<IdentificationDocumentsViewData>
) : ArrayAdapter<IdentificationDocumentsViewData>(
    context,
    0,
    identificationDocuments
) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return initView(position, convertView, parent)
    }

    private fun initView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // convertView is not reused here, so each call inflates a new row view.
        val itemBinding =
            CustomSpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // If getItem returns null, the row is returned as inflated, with no text set.
        getItem(position)?.let { identificationDocument ->
            if (position == 0) {
                itemBinding.flag.gone()
                itemBinding.textItem.setText(context.getText(R.string.register_identification_action_select))
            } else {
                itemBinding.flag.setText(identificationDocument.flagCode)
                // The label is the alpha3 code, then the separator from String.spaceHyphen(), then
                // the display name in uppercase.
                itemBinding.textItem.setText("${identificationDocument.alpha3}${String.spaceHyphen()}${identificationDocument.displayName.uppercase()}")
            }
        }
        return itemBinding.root
    }
}
