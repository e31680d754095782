package com.welbeno.reader.presentation.reader
