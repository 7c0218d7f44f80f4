/*
 * An empty AppCompatActivity with no members of its own.
 */
package com.zalvibex.message.activity;

import androidx.appcompat.app.AppCompatActivity;

public class ScanActivity extends AppCompatActivity {
}
