application shop

entity Person {
  name :: String
  age  :: Int
}

entity Note {
  text :: Text
}
