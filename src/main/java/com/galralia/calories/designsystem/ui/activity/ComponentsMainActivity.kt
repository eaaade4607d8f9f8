package com.galralia.calories.designsystem.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galralia.calories.designsystem.databinding.ActivityComponentsMainBinding

/**
 * The design system's showcase: a toolbar over the components navigation host declared in
 * activity_components_main.
 */
class ComponentsMainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityComponentsMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityComponentsMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
    }
}
