application town

entity Person {
  name :: String
  city :: String
}
